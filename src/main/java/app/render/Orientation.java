package app.render;

public enum Orientation {
    UP;
}
