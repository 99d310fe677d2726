package app13;

import app.text.layout.Vector3;

/** Where and by whom a block is being placed. */
public class BlockPlaceContext extends BlockPlaceContext2 {
    /** The position the block goes to. */
    public Vector3 readSource() {
        return this.getPos();
    }
}
