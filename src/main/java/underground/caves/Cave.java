package underground.caves;

import app.curve22.AbstractSolver;
import app.search2.SearchConfig;

/** A structure piece type the piece table names by class. */
public class Cave extends AbstractSolver {
    protected Cave(SearchConfig config, int seed) {
        super(config, seed);
    }

    /** Placed at the given depth, facing the direction, inside the location. */
    public Cave(int depth, java.util.Random random, app3.BlockSetter location, app.curve18.Direction direction) {
        super(depth, location, direction);
    }

    /** A five-way crossing of 10 x 9 x 11 at (x, y, z); null when it leaves the limit or overlaps a piece in the list. */
    public static Cave create(java.util.List<app.render6.AbstractSession> list, java.util.Random random, int x, int y, int z,
            app.curve18.Direction direction, int depth) {
        app3.BlockSetter location = freeBox(list, x, y, z, -4, -3, 0, 10, 9, 11, direction);
        return location == null ? null : new Cave(depth, random, location, direction);
    }
}
