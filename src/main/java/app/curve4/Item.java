package app.curve4;

public class Item {
    /** Where the item sits; the comparators order items by it. */
    public int offset;

    public int getOffset() {
        return this.offset;
    }
}
