package app.curve4;

public enum Options {
    DEFAULT
}
