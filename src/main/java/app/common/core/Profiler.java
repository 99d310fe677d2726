package app.common.core;

/**
 * Profiling hooks; mark, start and begin currently have no effect.
 */
public class Profiler {
	public static void mark() {
	}

	public static void start() {
	}

	public static void begin() {
	}
}
