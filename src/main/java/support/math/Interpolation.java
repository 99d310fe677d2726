package support.math;

public class Interpolation {
	public Interpolation() {
	}

	/** Linear interpolation from start (delta 0) to end (delta 1). */
	public static double lerp(double delta, double start, double end) {
		return start + delta * (end - start);
	}
}
