package app.cache.loader;

import java.util.ArrayList;
import java.util.List;

import app6.Cursor;
import view.page.widget.PageItem;

/** A player using an item: its inventory, and whether it builds without using items up. */
public class NodeKey extends PageItem {
    /** The player's abilities; hidden is set for a player who builds instantly. */
    public final State state = new State();
    /** The stacks the player carries. */
    public final List<Cursor> index = new ArrayList<>();

    /** Adds a stack to the inventory; the flag asks for it to be shown as picked up. */
    public void insert(Cursor stack, boolean announce) {
        this.index.add(stack);
    }

    public static class State {
        public boolean hidden;
    }
}
