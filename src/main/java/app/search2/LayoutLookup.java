package app.search2;

import app.curve11.Query;
import app.render4.TileKind;

public class LayoutLookup {
	public static Query lookup(TileKind tileKind) { return null; }
}
