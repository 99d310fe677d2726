package lib.engine.common;

/**
 * Profiling hooks; begin, start and mark currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void start() {
	}

	public static void mark() {
	}
}
