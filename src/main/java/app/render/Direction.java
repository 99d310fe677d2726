package app.render;

public enum Direction {
    DEFAULT;
}
