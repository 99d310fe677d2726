package game.level.pos;

import app.curve12.BlockCursor;

public class BlockPos2 {
	public BlockCursor below;

	public BlockPos2() {
	}

	public BlockCursor below() {
		return this.below;
	}
}
