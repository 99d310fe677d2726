package geometry;

/**
 * The axis a wall panel faces along.
 */
public enum Mode implements render.Axis {
	X,
	Y,
	Z;

	/** Whether the axis lies in the ground plane: X or Z. */
	public boolean isHorizontal() {
		return this != Y;
	}
}
