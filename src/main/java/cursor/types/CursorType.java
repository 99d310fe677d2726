package cursor.types;

public enum CursorType implements view.cursor.Cursor {
	DEFAULT;
}
