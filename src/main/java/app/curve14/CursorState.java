package app.curve14;

public enum CursorState {
    DEFAULT_STATE;
}
