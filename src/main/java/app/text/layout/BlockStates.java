package app.text.layout;

import app.search.sorted.BlockState;

/** Where a block's states start from. */
public class BlockStates {
    /** A fresh state with none of its properties set yet, for a block to set its defaults on. */
    public static BlockState getDefault() {
        return new BlockState();
    }
}
