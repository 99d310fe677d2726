package core.support.util;

/**
 * Profiling hooks; start and load currently have no effect.
 */
public class Profiler {
	public static void start() {
	}

	public static void load() {
	}
}
