package app5;

import app.curve14.Key;

public class PageKind<T> {
	/** The block state the registry holds for a page. */
	public static final Key<app.search.sorted.BlockState> KEY = new Key<>();
	/** The cursor of the item a page is for. */
	public static final Key<app6.Cursor> ITEM_KEY = new Key<>();
	public static final PageKind BLOCK = new PageKind();
	/** The cursor of the value a page holds. */
	public static final Key<app6.Cursor> VALUE = new Key<>();
	public static final PageKind END = new PageKind();
	public static final PageKind START = new PageKind();
	/** The position a page is taken at. */
	public static final PageKind<app.text.layout.Vector3> ORIGIN = new PageKind<>();

	public PageKind() {
	}
}
