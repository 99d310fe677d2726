package app.curve7;

public enum BreakMode {
    DEFAULT;
}
