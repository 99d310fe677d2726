package corridors;

import app.curve22.AbstractSolver;
import app.search2.SearchConfig;

/** A structure piece type the piece table names by class. */
public class Corridor extends AbstractSolver {
    protected Corridor(SearchConfig config, int seed) {
        super(config, seed);
    }

    /** Placed at the given depth, facing the direction, inside the location. */
    public Corridor(int depth, java.util.Random random, app3.BlockSetter location, app.curve18.Direction direction) {
        super(depth, location, direction);
    }

    /** A straight corridor of 5 x 5 x 7 at (x, y, z); null when it leaves the limit or overlaps a piece in the list. */
    public static Corridor create(java.util.List<app.render6.AbstractSession> list, java.util.Random random, int x, int y, int z,
            app.curve18.Direction direction, int depth) {
        app3.BlockSetter location = freeBox(list, x, y, z, -1, -1, 0, 5, 5, 7, direction);
        return location == null ? null : new Corridor(depth, random, location, direction);
    }
}
