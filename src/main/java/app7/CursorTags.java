package app7;

public class CursorTags {
	public static final CursorTags ANY = new CursorTags();

	public CursorTags() {
	}
}
