package app7;

public class CursorTags {
	public static final CursorTags ANY = new CursorTags();

	public CursorTags() {
	}

	/** Whether the item carries this tag; every item carries ANY. */
	public boolean contains(app.curve11.Item2 item) {
		return this == ANY;
	}
}
