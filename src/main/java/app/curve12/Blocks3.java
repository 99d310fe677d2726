package app.curve12;

public enum Blocks3 {
    DEFAULT;
}
