package app.render2;

public enum Bounds {
    DEFAULT, EMPTY;
}
