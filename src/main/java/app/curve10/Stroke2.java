package app.curve10;

public enum Stroke2 {
    EMPTY_ACTION;
}
