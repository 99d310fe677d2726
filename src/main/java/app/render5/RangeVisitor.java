/*
 * Declares one visit operation that receives a cursor and a callback.
 */
package app.render5;

import app.render.curve.Callback;

import app.curve20.Cursor;

public interface RangeVisitor {
	public void visit(Cursor c, Callback callback);
}
