package app.curve23;

import java.util.List;

import app.curve18.Direction;
import app.curve2.Placement;
import app.render6.AbstractSession;
import app3.BlockSetter;

/** A piece that spawns a further structure: a 5 by 5 by 7 box, turned to face the way it was entered. */
public class StructureSpawner extends Placement {
	public StructureSpawner(int depth, BlockSetter bounds, Direction facing) {
		super(null, depth);
		this.bounds = bounds;
		this.setConfig(facing);
	}

	/**
	 * The piece at (x, y, z), shifted one block along x; null when the box is invalid or overlaps an
	 * existing piece. Note the depth comes before the facing here.
	 */
	public static StructureSpawner create(List<AbstractSession> pieces, int x, int y, int z, int depth, Direction facing) {
		BlockSetter bounds = BlockSetter.build(x, y, z, -1, 0, 0, 5, 5, 7, facing);
		if (!isValid(bounds) || AbstractSession.findByBounds(pieces, bounds) != null) {
			return null;
		}
		return new StructureSpawner(depth, bounds, facing);
	}
}
