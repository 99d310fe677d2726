package world.block.gen.level;

import app.curve12.BlockCursor;
import java.util.HashSet;
import java.util.Set;

public class WorldGenLevel {
    private Set<Object> air = new HashSet<>();

    public boolean isAir(BlockCursor blockCursor) {
        return this.air.contains(blockCursor);
    }

    /** The states placed so far, by position; a placed position is no longer air. */
    public final java.util.Map<BlockCursor, app.search.sorted.BlockState> blocks = new java.util.HashMap<>();

    public boolean setBlock(BlockCursor blockCursor, app.search.sorted.BlockState state, int flags) {
        this.air.remove(blockCursor);
        this.blocks.put(blockCursor, state);
        return true;
    }
}
