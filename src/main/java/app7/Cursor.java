package app7;

import app.search3.Ref;

public class Cursor {
	public static Ref create;

	public Cursor() {
	}

	public static Ref create() {
		return create;
	}
}
