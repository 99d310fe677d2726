package app.curve12;

public enum TaskState2 {
    MOVING,
    IDLE;
}
