package app.curve14;

import world.data.item.Item;

public class Vector2 {
    private Item item;
    private boolean index;

    public Item getItem() {
        return this.item;
    }

    public boolean getIndex() {
        return this.index;
    }
}
