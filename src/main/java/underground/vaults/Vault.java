package underground.vaults;

import app.curve22.AbstractSolver;
import app.search2.SearchConfig;

/** A structure piece type the piece table names by class. */
public class Vault extends AbstractSolver {
    protected Vault(SearchConfig config, int seed) {
        super(config, seed);
    }

    /** Placed at the given depth, facing the direction, inside the location. */
    public Vault(int depth, java.util.Random random, app3.BlockSetter location, app.curve18.Direction direction) {
        super(depth, location, direction);
    }

    /** A corridor with a chest of 5 x 5 x 7 at (x, y, z); null when it leaves the limit or overlaps a piece in the list. */
    public static Vault create(java.util.List<app.render6.AbstractSession> list, java.util.Random random, int x, int y, int z,
            app.curve18.Direction direction, int depth) {
        app3.BlockSetter location = freeBox(list, x, y, z, -1, -1, 0, 5, 5, 7, direction);
        return location == null ? null : new Vault(depth, random, location, direction);
    }
}
