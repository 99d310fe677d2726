package app.curve20.curve;

import app.search3.BlockKind;
import java.util.HashSet;
import java.util.Set;

public class Block extends app.animation.curve.Block {
	private Set<Object> in = new HashSet<>();

	public boolean isIn(BlockKind blockKind) {
		return this.in.contains(blockKind);
	}
}
