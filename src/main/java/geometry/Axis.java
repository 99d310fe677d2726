package geometry;

public enum Axis {
	ROTATION,
	X,
	Y,
	Z;

	/**
	 * The rotation by the given degrees about this axis, as a quaternion (x, y, z, w); ROTATION
	 * turns about the vertical axis, as Y does.
	 */
	public float[] toRadians(float degrees) {
		double half = Math.toRadians(degrees) / 2.0;
		float sin = (float) Math.sin(half);
		float cos = (float) Math.cos(half);
		switch (this) {
			case X:
				return new float[] {sin, 0.0F, 0.0F, cos};
			case Z:
				return new float[] {0.0F, 0.0F, sin, cos};
			default:
				return new float[] {0.0F, sin, 0.0F, cos};
		}
	}

	/** Whether the axis lies flat: X or Z. */
	public boolean isHorizontal() {
		return this == X || this == Z;
	}
}
