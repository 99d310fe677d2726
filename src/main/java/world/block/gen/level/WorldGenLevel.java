package world.block.gen.level;

import app.curve12.BlockCursor;
import java.util.HashSet;
import java.util.Set;

public class WorldGenLevel {
    private Set<Object> air = new HashSet<>();

    public boolean isAir(BlockCursor blockCursor) {
        return this.air.contains(blockCursor);
    }
}
