package cursor.types;

public enum CursorType {
	DEFAULT;
}
