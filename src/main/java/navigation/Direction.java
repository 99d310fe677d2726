package navigation;

import render3.Axis;

/**
 * A vertical step of a path: down, up, or none; each with the offset it moves by.
 */
public enum Direction {
	DOWN(-1, Axis.Y),
	NONE(0, null),
	UP(1, Axis.Y);

	private final int offsetY;
	private final Axis axis;

	Direction(int offsetY, Axis axis) {
		this.offsetY = offsetY;
		this.axis = axis;
	}

	public int offsetX() {
		return 0;
	}

	public int offsetY() {
		return this.offsetY;
	}

	public int offsetZ() {
		return 0;
	}

	public Axis getAxis() {
		return this.axis;
	}

	public Direction getOpposite() {
		return this == DOWN ? UP : this == UP ? DOWN : NONE;
	}

	/** Turning about the vertical axis leaves a vertical step as it is. */
	public Direction getClockWise() {
		return this;
	}

	/** Index among the horizontal directions; none of these is horizontal. */
	public int getHorizontalIndex() {
		return -1;
	}
}
