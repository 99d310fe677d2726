package app.curve22;

public enum Buffer {
    DEFAULT
}
