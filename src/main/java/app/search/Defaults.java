package app.search;

import app.search.sorted.BlockState;

public class Defaults {
    /** A new state with no values set yet, for a block to build its default state from. */
    public static BlockState get() {
        return new BlockState();
    }
}
