package app;

public enum Header {
    CURVE_RENDERER,
    DEFAULT,
    DEFAULT_LABELS,
    PRIMARY,
    QUATERNARY,
    QUINARY,
    SECONDARY,
    SENARY,
    TERTIARY;
}
