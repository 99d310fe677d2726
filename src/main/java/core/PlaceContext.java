package core;

import app.search.sorted.BlockState;

/**
 * What a replacing feature places: the rule naming the state it replaces, and the state put in
 * its place.
 */
public class PlaceContext {
    public final Rule rules;
    public final BlockState state;

    public PlaceContext(Rule rules, BlockState state) {
        this.rules = rules;
        this.state = state;
    }

    /** The state a replacement targets. */
    public static class Rule {
        private final BlockState target;

        public Rule(BlockState target) {
            this.target = target;
        }

        public BlockState getState() {
            return this.target;
        }
    }
}
