package app.curve15;

public enum PixelFormat {
    X,
    RGB,
    ARGB,
    DEFAULT,
    ZERO,
    NEAREST,
    RGBA,
    STANDARD,
    FORMAT_A,
    UNKNOWN,
    PIXEL_A,
    LINEAR,
    BOTTOM,
    PRIMARY,
    X_AXIS;
}
