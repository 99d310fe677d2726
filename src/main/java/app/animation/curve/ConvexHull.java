package app.animation.curve;

public class ConvexHull {
}
