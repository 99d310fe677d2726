package app.style;

public enum JoinStyle {
    MITER,
    ROUND,
    BEVEL,
    SQUARE
}
