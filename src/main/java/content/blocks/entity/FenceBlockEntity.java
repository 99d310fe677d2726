package content.blocks.entity;

import app.animation.curve.Block;
import app.curve11.Item2;

/** An item standing for a placed fence; it carries the block it stands for. */
public class FenceBlockEntity extends Item2 {
    private final Block data;

    public FenceBlockEntity(Block data) {
        this.data = data;
    }

    public Block getData() {
        return data;
    }
}
