package app2.app.curve9;

import app.search2.BlockReader;
import app6.Cursor;

/** The entity using a block, as the block's use handlers take it. */
public class PathPoint extends app.cache.loader.Entity {
    public PathPoint() {
    }

    /** The stack the entity holds in the hand: getItemInHand, under the name the use handlers read it by. */
    public Cursor getEntityState(BlockReader blockReader) {
        return this.getItemInHand(blockReader);
    }
}
