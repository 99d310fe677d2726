package app.search3;

import app.ValueHolder;
import app.cache.loader.Entity;
import app.cache.loader.NodeKey;
import app.search2.BlockReader;
import app2.Context;
import app6.Cursor;

public class PathSampler {
    public static ValueHolder toSortedList(Context context, NodeKey nodeKey, BlockReader blockReader) { return null; }

    public static Cursor advanceCursor(Cursor cursor, Entity entity, Object value) { return null; }

    public static ValueHolder toSortedList(Context context, engine.cache.loader.Entity entity, BlockReader blockReader) { return null; }

    public static Cursor advanceCursor(Cursor cursor, Entity entity, Cursor cursor2) { return null; }
}
