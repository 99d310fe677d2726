package curve5;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app11.partition.layout.BlockPos2;

/** Read access to the blocks of a world. */
public interface BlockGetter {
    boolean isInBounds(Vector3 pos);

    /** Whether the position with this packed key can be passed through. */
    boolean canPass(long key);

    /** The state standing at pos, the edge a walker steps onto. */
    BlockState edgeOf(Vector3 pos);

    BlockState getBlockState(Vector3 pos);

    /** Whether the blocks at pos are at hand: a getter holds all of its own, so every position within its bounds. */
    default boolean isLoaded(Vector3 pos) {
        return isInBounds(pos);
    }

    BlockState stateAt(BlockPos2 pos);

    /** The state at pos, read for its flags. */
    BlockState check(BlockPos2 pos);
}
