package app.curve22;

public enum ScrollLayout {
    DEFAULT
}
