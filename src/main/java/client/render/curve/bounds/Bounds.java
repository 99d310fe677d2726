package client.render.curve.bounds;

import app6.Cursor;

/** The items that may stand in one slot of a recipe hint; empty when none of them holds anything. */
public class Bounds {
	private final Cursor[] cursors;
	private boolean empty;

	public Bounds(Cursor[] cursors) {
		this.cursors = cursors;
		this.empty = true;
		for (Cursor cursor : cursors) {
			if (cursor != null && !cursor.isEmpty()) {
				this.empty = false;
				break;
			}
		}
	}

	public boolean isEmpty() { return this.empty; }

	public static Bounds of(Cursor[] cursors) { return new Bounds(cursors); }
}
