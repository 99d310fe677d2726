/*
 * Creates a layout rule of type T for one container from its label, bounds, cursor, scale and
 * rows.
 */
package app.curve10;

import app.search5.Bounds;

import app6.Cursor;

import app.render6.LayoutRule;

import app.curve22.Input;

public interface WidgetFactory<T extends LayoutRule> {
	public T create(final Input container, final String groupLabel, final Bounds previous, final Cursor framebounds, final float scaleX, final int rows);
}
