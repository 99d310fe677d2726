package app.render3;

import app.search.sorted.BlockState;

public class BlockWriter {
    public int getChunkX() {
        return 0;
    }

    public int getChunkZ() {
        return 0;
    }

    public void setBlock(Object object, BlockState blockState, int i) {
    }

}
