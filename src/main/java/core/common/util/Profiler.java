package core.common.util;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void start() {
	}

	public static void push() {
	}

	public static void begin() {
	}

	public static void mark() {
	}
}
