package app.curve7;

import app2.Enchantment;

/** An enchantment paired with the level it is applied at. */
public class SegmentSearcher {
    public final Enchantment track;
    public final int startIndex;

    public SegmentSearcher(Enchantment enchantment, int level) {
        this.track = enchantment;
        this.startIndex = level;
    }
}
