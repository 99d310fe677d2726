package client.render.curve.bounds;

import app6.Cursor;

public class Bounds {
	private boolean empty;

	public boolean isEmpty() { return this.empty; }

	public static Object of(Cursor[] cursors) { return null; }
}
