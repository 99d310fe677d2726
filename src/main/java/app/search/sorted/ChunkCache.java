package app.search.sorted;

import app6.Cursor;

public class ChunkCache {
    public int count() { return 0; }

    public Cursor getEntry(int value) { return null; }
}
