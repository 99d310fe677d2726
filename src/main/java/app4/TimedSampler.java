package app4;

import app.curve18.Direction;
import app.curve2.cells.Cell2;
import java.util.Random;

public class TimedSampler extends app.render4.AbstractPathfinder {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public TimedSampler() {
		this.arguments = new Object[0];
	}

	public TimedSampler(Direction direction, Cell2 cell2, Random random) {
		this.arguments = new Object[] {direction, cell2, random};
	}

	public TimedSampler(Direction direction, app.curve2.TreeNode node, Random random) {
		this.arguments = new Object[] {direction, node, random};
	}
}
