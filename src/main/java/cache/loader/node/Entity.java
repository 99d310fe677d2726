package cache.loader.node;

import curve2.block.entity.CursorEntity;

/** A player as a block sees it: the block entity it has open and the store it works from. */
public class Entity {
    private CursorEntity cursor;
    private SampleStore store;

    public void setCursor(CursorEntity cursor) {
        this.cursor = cursor;
    }

    public CursorEntity getCursor() {
        return this.cursor;
    }

    public void setStore(SampleStore store) {
        this.store = store;
    }

    public SampleStore getStore() {
        return this.store;
    }
}
