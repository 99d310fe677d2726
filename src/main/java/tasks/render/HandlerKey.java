package tasks.render;

public enum HandlerKey {
    PAGE, INTERPOLATE, SAMPLE, RANGE, SPLINE, BISECT, TABLE, RESERVED, BOUNDS, TIMING;
}
