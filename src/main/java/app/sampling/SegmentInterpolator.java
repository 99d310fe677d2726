package app.sampling;

import app.curve17.ItemStore;
import app.search5.InventoryContainer;
import app6.Cursor;

/** The container's input slot over one index of its own store: the stack there is taken out a page at a time. */
public class SegmentInterpolator {
    private final ItemStore store;
    private final int index;

    public SegmentInterpolator() {
        this(null, null, 0, 0, 0);
    }

    public SegmentInterpolator(InventoryContainer inventoryContainer, ItemStore itemStore, int i, int i2, int i3) {
        this.store = itemStore;
        this.index = i;
    }

    /** Takes up to count items off the slot's stack. */
    public Cursor getPage(int count) {
        return this.store.getEntry(this.index).split(count);
    }

    /** How many items the slot's stack holds. */
    public int getSize() {
        return this.store.getEntry(this.index).getCount();
    }

    /** The slot takes any stack. */
    public boolean hasItem(Cursor cursor) {
        return true;
    }

    /** Whether the slot holds a stack. */
    public boolean hasMore() {
        return !this.store.getEntry(this.index).isEmpty();
    }
}
