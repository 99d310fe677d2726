package app.curve21;

public enum Group {
    ACTIVE,
    EMPTY
}
