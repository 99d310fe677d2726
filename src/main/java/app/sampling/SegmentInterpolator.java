package app.sampling;

import app.curve17.ItemStore;
import app.search5.InventoryContainer;
import app6.Cursor;

public class SegmentInterpolator {
    public SegmentInterpolator() {
    }

    public SegmentInterpolator(InventoryContainer inventoryContainer, ItemStore itemStore, int i, int i2, int i3) {
    }

    public void getPage(int i) {
    }

    public void getPage(Object object) {
    }

    public int getSize() {
        return 0;
    }

    public boolean hasItem(Object cursor) {
        return false;
    }

    public boolean hasItem(Cursor cursor) {
        return false;
    }

    public boolean hasMore() {
        return false;
    }
}
