package lib.shared.runtime;

/**
 * Profiling hooks; mark, begin and start currently have no effect.
 */
public class Profiler {
	public static void mark() {
	}

	public static void begin() {
	}

	public static void start() {
	}
}
