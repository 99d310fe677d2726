package app.render;

public class BlockGetter {
    /** Where this block's entry stands in the tables it is looked up in. */
    private final int index;

    public BlockGetter(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    /** Another name for getIndex: the key the block's entry is looked up by. */
    public int getKey() {
        return this.index;
    }
}
