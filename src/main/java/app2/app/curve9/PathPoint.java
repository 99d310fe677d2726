package app2.app.curve9;

import app.search2.BlockReader;
import app6.Cursor;
import java.util.HashMap;
import java.util.Map;

public class PathPoint {
    public final Map<Object, Cursor> entityStates = new HashMap<>();

    public PathPoint() {
    }

    public Cursor getEntityState(BlockReader blockReader) {
        return this.entityStates.get(blockReader);
    }
}
