package base.engine.common;

/**
 * Profiling hooks; start, begin and mark currently have no effect.
 */
public class Profiler {
	public static void start() {
	}

	public static void begin() {
	}

	public static void mark() {
	}
}
