package base.common.TreeFeature;

/**
 * Profiling hooks; begin and mark currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void mark() {
	}
}
