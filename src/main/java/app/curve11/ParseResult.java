package app.curve11;

public enum ParseResult {
    INVALID,
    NUMBER;
}
