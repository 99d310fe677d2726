package navigation;

public enum Direction {
	DOWN,
	NONE,
	UP;

	public double offsetX;
	public double offsetY;
	public double offsetZ;

	public double offsetX() {
		return this.offsetX;
	}

	public double offsetY() {
		return this.offsetY;
	}

	public double offsetZ() {
		return this.offsetZ;
	}

	public boolean clockWise;

	public boolean getClockWise() {
		return this.clockWise;
	}
}
