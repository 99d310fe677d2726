package app.curve;

public enum TextStyle {
    ALT,
    DEFAULT,
    OFF,
    ON;
}
