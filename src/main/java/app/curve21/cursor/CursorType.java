package app.curve21.cursor;

public enum CursorType {
    PATH;
}
