package app.cursor;

public enum CursorType {
    DEFAULT;
}
