package app.curve16;

public enum Colors {
    DEFAULT;
    public int value;
}
