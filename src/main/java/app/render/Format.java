package app.render;

public enum Format {
    DEFAULT;
}
