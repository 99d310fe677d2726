package app.render4;

import app.cache.loader.BlockPos;
import dsp.CacheHandle;

public enum Direction {
    DOWN, FORWARD, WEST, FACING;

    public static void register(BlockPos blockPos, CacheHandle cacheHandle) {
    }
}
