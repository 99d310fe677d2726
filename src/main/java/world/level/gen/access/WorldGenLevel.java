package world.level.gen.access;

import app.cache.loader.BasePanel;
import app.curve12.BlockCursor;
import app.curve6.Axis;
import app.search.sorted.BlockState;

public class WorldGenLevel {
    /** The blocks placed in the level, by position. */
    private final java.util.Map<app.text.layout.Vector3, BlockState> blocks = new java.util.HashMap<>();

    public BlockState getBlockState(BlockCursor blockCursor) {
        return this.blocks.get(new app.text.layout.Vector3(blockCursor.getX(), blockCursor.getY(), blockCursor.getZ()));
    }

    public BasePanel getPanel(BlockCursor blockCursor) {
        return null;
    }

    /** The height of the column at (x, z): one above its highest block that is not air, 0 for an empty column. */
    public int getState(Axis axis, int x, int z) {
        int height = 0;
        for (java.util.Map.Entry<app.text.layout.Vector3, BlockState> entry : this.blocks.entrySet()) {
            app.text.layout.Vector3 pos = entry.getKey();
            if (pos.getX() == x && pos.getZ() == z && !entry.getValue().isAir() && pos.getY() + 1 > height) {
                height = pos.getY() + 1;
            }
        }
        return height;
    }

    /** Places the state at the cursor's position; the flags say how neighbours are told, which this level does not do. */
    public void setBlock(BlockCursor blockCursor, Object object, int i) {
        app.text.layout.Vector3 pos = new app.text.layout.Vector3(blockCursor.getX(), blockCursor.getY(), blockCursor.getZ());
        if (object instanceof BlockState) {
            this.blocks.put(pos, (BlockState) object);
        } else {
            this.blocks.remove(pos);
        }
    }
}
