package render;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;

/** A level that world generation reads blocks from. */
public interface WorldGenLevel2 {
    BlockState getBlockState(Vector3 pos);

    /** The block state at the position. */
    default BlockState toPos(Vector3 pos) {
        return getBlockState(pos);
    }
}
