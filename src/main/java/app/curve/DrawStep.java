package app.curve;

public enum DrawStep {
    DEFAULT,
    PREPARE,
    RENDER;
}
