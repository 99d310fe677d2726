package core.base.TreeFeature;

/**
 * Profiling hooks; start and mark currently have no effect.
 */
public class Profiler {
	public static void start() {
	}

	public static void mark() {
	}
}
