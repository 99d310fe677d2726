package app.curve2;

import java.util.List;
import java.util.Random;

import app.curve18.Direction;
import app.render6.AbstractSession;
import app3.BlockSetter;

/** A loot room piece: a 5 by 5 by 7 box holding a chest, turned to face the way it was entered. */
public class LootSpawner extends Placement {
	public LootSpawner(int depth, BlockSetter bounds, Direction facing) {
		super(null, depth);
		this.bounds = bounds;
		this.setConfig(facing);
	}

	/**
	 * The piece at (x, y, z), shifted one block along x; null when the box is invalid or overlaps an
	 * existing piece.
	 */
	public static LootSpawner create(List<AbstractSession> pieces, Random random, int x, int y, int z, Direction facing, int depth) {
		BlockSetter bounds = BlockSetter.build(x, y, z, -1, 0, 0, 5, 5, 7, facing);
		if (!isValid(bounds) || AbstractSession.findByBounds(pieces, bounds) != null) {
			return null;
		}
		return new LootSpawner(depth, bounds, facing);
	}
}
