package engine.cache.loader;

import java.util.function.Predicate;

import app.search.sorted.BlockState;

/** A filter on block states: it accepts the states its test passes. */
public class PathStyle {
    private final Predicate<BlockState> test;

    public PathStyle(Predicate<BlockState> test) {
        this.test = test;
    }

    public boolean accepts(BlockState state) {
        return this.test.test(state);
    }
}
