package app.curve3;

public enum Listener2 {
    DEFAULT,
    HIGH,
    NORMAL
}
