package app.curve21.cursor;

public enum CursorType implements view.cursor.Cursor {
    PATH;
}
