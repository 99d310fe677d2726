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
}
