package app.curve21;

public enum Mode implements view.cursor.Cursor {
    DEFAULT,
    CURVE
}
