package a.b.c.j;

public class d {
	/**
	 * Rounds toward negative infinity. For example, -1.5 truncates to -1 and is then lowered to
	 * -2. NaN gives 0.
	 */
	public static int a(double value) {
		int truncated = (int) value;
		// Only negative non-integers fall below their truncation, so positive values and whole
		// numbers come back unchanged.
		return value < truncated ? truncated - 1 : truncated;
	}
}
