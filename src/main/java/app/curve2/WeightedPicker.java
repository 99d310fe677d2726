package app.curve2;

import java.util.List;

import app.search.sorted.SortedSearcher;

/** Picks among weighted entries: each takes a run of values as long as its weight. */
public class WeightedPicker {
    /** The weights added up. */
    public static int sizeOf(List<SortedSearcher> entries) {
        int total = 0;
        for (SortedSearcher entry : entries) {
            total += entry.getWeight();
        }
        return total;
    }

    /**
     * The entry whose run holds the value, for a value from 0 to below sizeOf: with weights 2 and
     * 3, values 0 and 1 pick the first and 2 to 4 the second.
     */
    public static SortedSearcher pick(List<SortedSearcher> entries, int value) {
        for (SortedSearcher entry : entries) {
            value -= entry.getWeight();
            if (value < 0) {
                return entry;
            }
        }
        throw new IllegalArgumentException("value past the total weight");
    }
}
