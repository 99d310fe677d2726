package sessions;

import app.curve22.AbstractSolver;
import app.search2.SearchConfig;

/** A structure piece type the piece table names by class. */
public class Ridge extends AbstractSolver {
    protected Ridge(SearchConfig config, int seed) {
        super(config, seed);
    }

    /** Placed at the given depth, facing the direction, inside the location. */
    public Ridge(int depth, java.util.Random random, app3.BlockSetter location, app.curve18.Direction direction) {
        super(depth, location, direction);
    }

    /** A crossing room of 11 x 7 x 11 at (x, y, z); null when it leaves the limit or overlaps a piece in the list. */
    public static Ridge create(java.util.List<app.render6.AbstractSession> list, java.util.Random random, int x, int y, int z,
            app.curve18.Direction direction, int depth) {
        app3.BlockSetter location = freeBox(list, x, y, z, -4, -1, 0, 11, 7, 11, direction);
        return location == null ? null : new Ridge(depth, random, location, direction);
    }
}
