package app6;

import app.animation.curve.Block;
import app.search.sorted.BlockState;

/** The blocks placement falls back to. */
public class Blocks {
	/** What a block leaves behind once it can no longer stay: an empty cell. */
	public static final Block AIR_FILLER = new Block();

	static {
		AIR_FILLER.registerDefaultState(BlockState.AIR);
	}
}
