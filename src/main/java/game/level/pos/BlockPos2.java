package game.level.pos;

/** A block position under the name the feature code takes it as; the cursor is one. */
public class BlockPos2 extends app.text.layout.Vector3 {
	public BlockPos2() {
		super(0, 0, 0);
	}

	public BlockPos2(int x, int y, int z) {
		super(x, y, z);
	}
}
