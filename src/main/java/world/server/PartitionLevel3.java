package world.server;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import world.WorldGenLevel2;

/** The server's part of a world. */
public class PartitionLevel3 extends WorldGenLevel2 {
	/** Removes the block at pos, leaving air; moving says whether it is being pushed away. */
	public boolean checkPageFlag(Vector3 pos, boolean moving) {
		return this.setBlock(pos, BlockState.AIR, 3);
	}

	/** Sets the state at pos, as setBlock does. */
	public boolean checkPageAt(Vector3 pos, BlockState state, int flags) {
		return this.setBlock(pos, state, flags);
	}
}
