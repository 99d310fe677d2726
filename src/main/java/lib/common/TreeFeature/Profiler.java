package lib.common.TreeFeature;

/**
 * Profiling hooks; mark and start currently have no effect.
 */
public class Profiler {
	public static void mark() {
	}

	public static void start() {
	}
}
