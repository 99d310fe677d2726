package geometry;

public enum Axis {
	ROTATION,
	X,
	Y,
	Z;

	/** Whether the axis lies flat: X or Z. */
	public boolean isHorizontal() {
		return this == X || this == Z;
	}
}
