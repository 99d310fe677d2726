package app.sampling;

import app.curve17.ItemStore;
import app.search5.InventoryContainer;

public class SegmentInterpolator {
    public SegmentInterpolator() {
    }

    public SegmentInterpolator(InventoryContainer inventoryContainer, ItemStore itemStore, int i, int i2, int i3) {
    }

    public void getPage(int i) {
    }

    public Object getSize() {
        return null;
    }

    public boolean hasMore() {
        return false;
    }
}
