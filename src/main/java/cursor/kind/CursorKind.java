package cursor.kind;

public enum CursorKind {
    DEFAULT;
}
