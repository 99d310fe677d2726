package app7;

import app6.Cursor;

public class ItemTag {
	public static final Cursor ANY = new Cursor();

	public ItemTag() {
	}
}
