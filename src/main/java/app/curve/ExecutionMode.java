package app.curve;

public enum ExecutionMode {
    SERIAL;
}
