package app.search3;

public enum RenderFlag {
    DEFAULT,
    PRIMARY,
    SECONDARY,
    LEASH,
    STANDARD
}
