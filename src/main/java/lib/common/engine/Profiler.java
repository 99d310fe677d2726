package lib.common.engine;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void record() {
	}

	public static void mark() {
	}

	public static void start() {
	}
}
