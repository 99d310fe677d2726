package entity.render6;

import app.curve11.CodecHolder;
import app.search.sorted.BlockState;
import app3.Anchor4;

/** A particle made of a block: the particle type, and the block state it shows. */
public class EntityRef implements Anchor4 {
    private final CodecHolder<EntityRef> type;
    private final BlockState state;

    public EntityRef(CodecHolder<EntityRef> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    public CodecHolder<EntityRef> getType() {
        return this.type;
    }

    public BlockState getState() {
        return this.state;
    }
}
