package app.curve;

import app.curve17.ItemStore;
import app.curve7.Inventory;
import app.search.sorted.IndexedStore;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class InventoryMenu {
    public Object objectValue;
    public Object objectValue1;
    public int third;
    public Inventory inventory;
    public ItemStore itemStore;
    public IndexedStore indexedStore;

    public InventoryMenu() {
    }

    public InventoryMenu(Object objectValue, Object objectValue1, int third, Inventory inventory) {
        this.objectValue = objectValue;
        this.objectValue1 = objectValue1;
        this.third = third;
        this.inventory = inventory;
    }

    public InventoryMenu(Object objectValue, Object objectValue1, int third, Inventory inventory, ItemStore itemStore, IndexedStore indexedStore) {
        this.objectValue = objectValue;
        this.objectValue1 = objectValue1;
        this.third = third;
        this.inventory = inventory;
        this.itemStore = itemStore;
        this.indexedStore = indexedStore;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void drawLayer(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
