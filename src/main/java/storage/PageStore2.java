package storage;

import app6.Cursor;

/** A block's store of nine slots, filled from the first empty one. */
public class PageStore2 {
    private final Cursor[] slots = new Cursor[9];

    /** Puts stack in the first empty slot and gives that slot's index, or -1 when every slot is taken. */
    public int compareTo(Cursor stack) {
        for (int i = 0; i < this.slots.length; i++) {
            if (this.slots[i] == null || this.slots[i].isEmpty()) {
                this.slots[i] = stack;
                return i;
            }
        }
        return -1;
    }

    public Cursor getSlot(int index) {
        return this.slots[index] == null ? Cursor.EMPTY : this.slots[index];
    }
}
