package app.curve;

import app.render3.ItemEntry;

public class TextLayoutEngine {
    public ItemEntry itemEntry;

    public TextLayoutEngine() {
    }

    public TextLayoutEngine(ItemEntry itemEntry) {
        this.itemEntry = itemEntry;
    }

}
