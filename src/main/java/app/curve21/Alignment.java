package app.curve21;

public enum Alignment {
    FIRST,
    SECOND,
    THIRD
}
