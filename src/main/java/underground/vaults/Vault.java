package underground.vaults;

import app.curve22.AbstractSolver;
import app.search2.SearchConfig;

/** A structure piece type the piece table names by class. */
public abstract class Vault extends AbstractSolver {
    protected Vault(SearchConfig config, int seed) {
        super(config, seed);
    }
}
