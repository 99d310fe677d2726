package curve12;

import app.animation.curve.Block;
import app.search.sorted.BlockState;

/** A thin block lying on a face, which something hung on a wall may rest over. */
public class PlateBlock extends Block {
    public static boolean isPlate(BlockState state) {
        return state.getBlock() instanceof PlateBlock;
    }
}
