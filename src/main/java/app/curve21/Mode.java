package app.curve21;

public enum Mode {
    DEFAULT
}
