package app;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.curve4.Key;
import app.search.sorted.BlockState;
import app5.Renderer;
import app6.Cursor;
import core.text.layout.BlockPos2;

/**
 * Fills a block level by level with the items handed to it: each item, by its key, has a chance
 * of raising the level by one, up to the top level.
 */
public class ParticleSpawner {
    /** The chance, by item key, that handing the item in raises the level. */
    public static final Map<Object, Float> weights = new HashMap<>();
    /** The highest level items can raise the block to. */
    public static final int TOP = 7;
    /** The level the block stands at, from 0 (empty) to TOP. */
    public static final Key<Integer> LEVEL = new Key<>("level", Integer.class, Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8));

    private static final Random RANDOM = new Random();

    /**
     * Hands the item in at pos: with the item's chance the block rises one level and is set in the
     * world. Returns the state reached, or the same state when the level stays.
     */
    public static BlockState moveToward(BlockState state, Renderer world, BlockPos2 pos, Cursor cursor) {
        int level = state.hasProperty(LEVEL) ? state.getProperty(LEVEL) : 0;
        float chance = weights.getOrDefault(cursor.getKey(), 0.0F);
        if (level >= TOP || chance <= 0.0F || RANDOM.nextDouble() >= chance) {
            return state;
        }
        BlockState next = state.with(LEVEL, level + 1);
        world.setBlock(pos, next, 3);
        return next;
    }
}
