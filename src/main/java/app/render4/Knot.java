package app.render4;

public enum Knot {
    DEFAULT;
}
