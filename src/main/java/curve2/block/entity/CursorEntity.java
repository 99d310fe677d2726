package curve2.block.entity;

import app.curve11.Item2;

/** A block entity that holds one item and counts the ticks it has been given. */
public class CursorEntity extends app.search2.BlockEntity {
    private Item2 item;
    private int ticks;

    public void setItem(Item2 item) {
        this.item = item;
    }

    public Item2 getItem() {
        return this.item;
    }

    public void tick() {
        this.ticks++;
    }

    public int getTicks() {
        return this.ticks;
    }
}
