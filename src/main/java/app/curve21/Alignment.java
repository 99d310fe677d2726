package app.curve21;

public enum Alignment implements modes.types.Mode {
    FIRST,
    SECOND,
    THIRD
}
