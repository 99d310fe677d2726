package app.animation.curve;

public class CurveFlattener {
}
