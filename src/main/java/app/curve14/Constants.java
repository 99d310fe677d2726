package app.curve14;

public enum Constants {
    STYLE,
    DEFAULT;
}
