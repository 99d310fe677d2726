package app.curve17;

public enum MapResult {
    PRIMARY,
    SECONDARY;
}
