package app.animation.curve;

public enum Attribute2 {
    LUCK;
}
