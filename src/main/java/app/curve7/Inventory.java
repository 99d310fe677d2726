package app.curve7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

import app6.Cursor;

/** The player's inventory: the section of slots a layout shows below its own. */
public class Inventory extends holder.Inventory {
    /** The number of slots in the main inventory, the hotbar among them. */
    public static int size() {
        return 36;
    }

    public final List<Cursor> items = new ArrayList<>(Collections.nCopies(size(), Cursor.EMPTY));
    /** The player whose slots these are, as the containers name it. */
    public app.cache.loader.Entity slots;

    /** The hotbar slot chosen now. */
    public int selected;
    public ITextComponent title;

    /** The stack in the chosen hotbar slot. */
    public Cursor getCurrentStack() {
        return this.items.get(this.selected);
    }

    /** The stack carried on the pointer, out of any slot. */
    public Cursor carried = Cursor.EMPTY;

    public Cursor getCarried() {
        return this.carried;
    }

    public ITextComponent getTitle() {
        return this.title;
    }
}
