package app.curve14;

import app.curve18.RangeSearcher;
import app.render4.Accumulator;
import java.util.HashMap;
import java.util.Map;

public class Converter {
    public static final RangeSearcher SEARCHER = null;
    private static final Map<Object, Object> combineMap = new HashMap<>();
    private static Object createAdapter;

    public static Object combine(Accumulator[] accumulators) {
        return combineMap.get(accumulators);
    }

    public static Object createAdapter() {
        return createAdapter;
    }
}
