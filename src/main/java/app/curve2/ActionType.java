package app.curve2;

public enum ActionType {
    DECAY
}
