package access;

import java.util.HashMap;
import java.util.Map;

import app.search.sorted.BlockState;
import game.core.position.BlockPos;

/** Reads the block states of a level by position; a position never set holds air. */
public class BlockReader {
    /** The states set in the level. */
    public final Map<BlockPos, BlockState> states = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = this.states.get(pos);
        return state != null ? state : BlockState.AIR;
    }
}
