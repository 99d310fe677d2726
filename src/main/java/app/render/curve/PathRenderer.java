package app.render.curve;

public class PathRenderer {
}
