package app.render.curve;

public class Point2D {
}
