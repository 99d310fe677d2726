package app.curve12;

public enum Visibility {
    VISIBLE,
    HIDDEN;
}
