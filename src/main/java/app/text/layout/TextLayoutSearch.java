package app.text.layout;

import java.util.function.BiPredicate;
import java.util.function.Function;

import app.search.sorted.BlockState;
import app.search2.BlockEntity;

public class TextLayoutSearch {
    /**
     * Looks for the block entities of a block that may come in two parts. Finding the other part
     * is the host game's search, so nothing is found here.
     */
    public static Match findFirstMatch(Object type, Function<BlockState, ?> partOf, Function<BlockState, ?> facingOf,
            BiPredicate<Object, Vector3> blocked, BlockState state, Object level, Vector3 pos,
            BiPredicate<Object, Vector3> test) {
        return new Match();
    }

    /** What the search found: the parts of the block, to be made into one result. */
    public static class Match {
        /** The converter's result for what was found; with no part found, its result for none. */
        public <R> R combine(app.curve13.Converter<BlockEntity, R> converter) {
            return converter.identityFunction();
        }
    }
}
