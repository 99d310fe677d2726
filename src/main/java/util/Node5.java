package util;

import java.util.BitSet;

/**
 * A node known by its index, with an on/off flag for each numbered slot.
 */
public class Node5 {
    private int index;
    private final BitSet flags = new BitSet();

    public void setFlag(int slot, boolean value) {
        this.flags.set(slot, value);
    }

    public int getIndex() {
        return this.index;
    }
}
