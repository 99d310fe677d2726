package base.engine.TreeFeature;

/**
 * Profiling hooks; mark and begin currently have no effect.
 */
public class Profiler {
	public static void mark() {
	}

	public static void begin() {
	}
}
