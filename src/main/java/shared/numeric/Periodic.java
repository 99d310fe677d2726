package shared.numeric;

public class Periodic {
	public Periodic() {
	}

	/** Wraps value into [0, period): 1.25 with period 1 gives 0.25, -0.25 gives 0.75. */
	public static double wrap(double value, double period) {
		return value - Math.floor(value / period) * period;
	}
}
