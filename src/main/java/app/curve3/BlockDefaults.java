package app.curve3;

import app.search.sorted.BlockState;

/**
 * Where a block's states start: a block sets its default from the base state, which holds no
 * property values until the block gives them.
 */
public class BlockDefaults {
    public static BlockState defaultState() {
        return new BlockState();
    }
}
