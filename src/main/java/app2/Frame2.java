package app2;

public class Frame2 {
	public double endX;
	public static double indexOfResult;
	public double endY;

	public Frame2() {
	}

	public double getEndX() {
		return this.endX;
	}

	public static double indexOf(Frame2 frame2) {
		return indexOfResult;
	}

	public double getEndY() {
		return this.endY;
	}
}
