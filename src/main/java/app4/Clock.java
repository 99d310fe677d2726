package app4;

/**
 * The wall clock that timings are taken from.
 */
public class Clock {
	public Clock() {
	}

	/** The time now, in milliseconds. */
	public static long now() {
		return System.currentTimeMillis();
	}
}
