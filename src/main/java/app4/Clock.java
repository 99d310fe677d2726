package app4;

public class Clock {
	public static Object now;

	public Clock() {
	}

	public static Object now() {
		return now;
	}
}
