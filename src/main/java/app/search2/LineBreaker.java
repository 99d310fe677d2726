package app.search2;

import app.cache.loader.Cursor;

public class LineBreaker {
	public static Cursor cursorAt(int value) { return null; }
}
