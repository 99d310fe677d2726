package app.text.layout;

public enum Mode {
    NORMAL;
}
