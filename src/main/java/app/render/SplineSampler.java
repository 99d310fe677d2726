package app.render;

import app.curve11.ChunkCursor;
import app.curve17.ItemStore;
import app.curve20.TradeMenu;
import app6.Cursor;

/**
 * The result slot of a trade menu: it shows what the trade gives, and nothing may be put into it.
 */
public class SplineSampler extends ChunkCursor {
    public final TradeMenu parent;

    public SplineSampler(TradeMenu source, ItemStore store, int index, int x, int y) {
        super(store, index, x, y);
        this.parent = source;
    }

    @Override
    public boolean hasEntry(Cursor cursor) {
        return false;
    }
}
