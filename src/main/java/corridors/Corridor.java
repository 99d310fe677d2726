package corridors;

import app.curve22.AbstractSolver;
import app.search2.SearchConfig;

/** A structure piece type the piece table names by class. */
public abstract class Corridor extends AbstractSolver {
    protected Corridor(SearchConfig config, int seed) {
        super(config, seed);
    }
}
