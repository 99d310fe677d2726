package app.render.curve;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

public interface WorldGenLevel {
    int getMaxBuildHeight();

    BlockState getBlockState(Vector3 pos);

    boolean setBlock(Vector3 pos, BlockState state, int flags);
}
