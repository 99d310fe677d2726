package app.render3;

import app.curve2.BlockState;

public class BlockWriter {
    public int getChunkX() {
        return 0;
    }

    public int getChunkZ() {
        return 0;
    }

    public void setBlock(Object object, BlockState blockState, int i) {
    }

    public void setBlock(Object object, app.search.sorted.BlockState blockState, int i) {
    }
}
