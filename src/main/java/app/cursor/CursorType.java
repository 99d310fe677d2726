package app.cursor;

public enum CursorType implements view.cursor.Cursor {
    DEFAULT;
}
