package app.curve14;

import world.data.item.Item;

public class Vector2 {
    private Item item;
    private int index;

    public Item getItem() {
        return this.item;
    }

    public int getIndex() {
        return this.index;
    }
}
