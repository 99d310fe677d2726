package app.curve13;

import app.search.sorted.BlockState;

/** Where a block's states start, as app.curve3.BlockDefaults gives it. */
public class BlockDefaults extends app.curve3.BlockDefaults {
    /** The base state, holding no property values yet. */
    public static BlockState getDefault() {
        return defaultState();
    }
}
