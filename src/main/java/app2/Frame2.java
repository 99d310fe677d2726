package app2;

public class Frame2 {
	public double endX;
	public double indexOf;
	public double endY;

	public Frame2() {
	}

	public double getEndX() {
		return this.endX;
	}

	public static double indexOf(Frame2 frame2) {
		return frame2.indexOf;
	}

	public double getEndY() {
		return this.endY;
	}
}
