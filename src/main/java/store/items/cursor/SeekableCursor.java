package store.items.cursor;

import app6.Cursor;

public class SeekableCursor {
    public static int rank(Cursor cursor) { return 0; }
}
