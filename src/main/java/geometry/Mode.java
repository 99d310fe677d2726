package geometry;

/**
 * The horizontal axis a wall panel faces along.
 */
public enum Mode {
	X,
	Z;

	public boolean horizontal;

	public boolean isHorizontal() {
		return this.horizontal;
	}
}
