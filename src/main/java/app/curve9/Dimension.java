package app.curve9;

public enum Dimension {
    ENABLED;
}
