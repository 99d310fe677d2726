package app.curve3;

public enum Align {
    LEFT
}
