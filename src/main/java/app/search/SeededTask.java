package app.search;

import app6.Cursor;

/** The nine slots of a dispensing block. */
public class SeededTask {
    private final Cursor[] items = new Cursor[9];

    /** Puts the cursor into the first empty slot and gives that slot, or -1 when every slot is taken. */
    public int addItem(Cursor cursor) {
        for (int i = 0; i < this.items.length; i++) {
            if (this.items[i] == null || this.items[i].isEmpty()) {
                this.items[i] = cursor;
                return i;
            }
        }
        return -1;
    }
}
