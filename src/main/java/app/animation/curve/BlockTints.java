package app.animation.curve;

import java.util.HashMap;
import java.util.Map;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;

/** The colors blocks are tinted with, packed as 0xRRGGBB; a block with no tint registered is drawn white. */
public class BlockTints {
    private final Map<BlockState, Integer> tints = new HashMap<>();

    /** Registers the packed color a block state is tinted with. */
    public void register(BlockState state, int color) {
        this.tints.put(state, color);
    }

    /** The packed color of the block state at the position for the given tint index (white when none is registered). */
    public int getLightValue(BlockState state, app.render2.World world, Vector3 pos, int tintIndex) {
        Integer color = this.tints.get(state);
        return color == null ? 0xFFFFFF : color;
    }
}
