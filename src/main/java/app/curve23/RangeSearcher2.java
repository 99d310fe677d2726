package app.curve23;

/**
 * A cached entry; count is the handle its scene releases when the entry is evicted.
 */
public class RangeSearcher2 {
    public final int count;

    public RangeSearcher2(int count) {
        this.count = count;
    }
}
