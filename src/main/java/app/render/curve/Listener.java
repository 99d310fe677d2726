package app.render.curve;

public enum Listener {
    LINEAR,
    PAGE,
    RANGE,
    SAMPLER2,
    SAMPLER4,
    SEGMENT,
    SEGMENT_SEARCH,
    SPLINE;
}
