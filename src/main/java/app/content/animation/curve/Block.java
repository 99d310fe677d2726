package app.content.animation.curve;

/** What every block is: the base of the world's blocks and of the blocks built up in layers. */
public class Block {
    /** The number a block state is sent and saved by. */
    public static int stateId(app.search.sorted.BlockState state) {
        return app.animation.curve.Block.stateId(state);
    }
}
