package app.curve7;

import app2.Enchantment;

/** An enchantment paired with the level it is applied at. */
public class SegmentSearcher {
    public final Enchantment enchantment;
    public final int level;

    public SegmentSearcher(Enchantment enchantment, int level) {
        this.enchantment = enchantment;
        this.level = level;
    }
}
