package app.curve10;

public enum Priority {
    CLOSEST,
    HIGH,
    LOW,
    NORMAL;
}
