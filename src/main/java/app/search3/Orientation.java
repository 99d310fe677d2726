package app.search3;

public enum Orientation {
    DEFAULT
}
