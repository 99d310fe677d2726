package caverns;

import app.curve22.AbstractSolver;
import app.search2.SearchConfig;

/** A structure piece type the piece table names by class. */
public class Cavern extends AbstractSolver {
    protected Cavern(SearchConfig config, int seed) {
        super(config, seed);
    }

    /** Placed at the given depth, facing the direction, inside the location. */
    public Cavern(int depth, java.util.Random random, app3.BlockSetter location, app.curve18.Direction direction) {
        super(depth, location, direction);
    }

    /** A tall hall of 14 x 11 x 15 at (x, y, z); null when it leaves the limit or overlaps a piece in the list. */
    public static Cavern create(java.util.List<app.render6.AbstractSession> list, java.util.Random random, int x, int y, int z,
            app.curve18.Direction direction, int depth) {
        app3.BlockSetter location = freeBox(list, x, y, z, -4, -1, 0, 14, 11, 15, direction);
        return location == null ? null : new Cavern(depth, random, location, direction);
    }
}
