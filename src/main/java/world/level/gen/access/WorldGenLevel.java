package world.level.gen.access;

import app.cache.loader.BasePanel;
import app.curve12.BlockCursor;
import app.curve6.Axis;
import app.search.sorted.BlockState;

public class WorldGenLevel {
    public BlockState getBlockState(BlockCursor blockCursor) {
        return null;
    }

    public BasePanel getPanel(BlockCursor blockCursor) {
        return null;
    }

    public app.search.sorted.BlockState getState(Axis axis, int i, int i2) {
        return null;
    }

    public void setBlock(BlockCursor blockCursor, Object object, int i) {
    }
}
