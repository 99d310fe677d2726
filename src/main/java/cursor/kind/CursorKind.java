package cursor.kind;

public enum CursorKind implements view.cursor.Cursor {
    DEFAULT;
}
