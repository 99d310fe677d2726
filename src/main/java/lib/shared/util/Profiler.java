package lib.shared.util;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void push() {
	}

	public static void start() {
	}

	public static void mark() {
	}

	public static void begin() {
	}
}
