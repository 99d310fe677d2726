package app.curve14;

import app.curve18.RangeSearcher;
import app.curve17.Registry;
import app.render4.Accumulator;
import app6.Cursor;
import java.util.function.BiFunction;

public class Converter {
    public static final RangeSearcher SEARCHER = null;
    private static Object createAdapter;

    /** One function that applies each of the given ones in turn, each to what the one before gave. */
    public static BiFunction<Cursor, Registry, Cursor> combine(Accumulator[] accumulators) {
        return (cursor, registry) -> {
            Cursor result = cursor;
            for (Accumulator accumulator : accumulators) {
                result = accumulator.apply(result, registry);
            }
            return result;
        };
    }

    public static Object createAdapter() {
        return createAdapter;
    }
}
