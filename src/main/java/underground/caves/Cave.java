package underground.caves;

import app.curve22.AbstractSolver;
import app.search2.SearchConfig;

/** A structure piece type the piece table names by class. */
public abstract class Cave extends AbstractSolver {
    protected Cave(SearchConfig config, int seed) {
        super(config, seed);
    }
}
