package common.core.TreeFeature;

/**
 * Profiling hook; mark currently has no effect.
 */
public class Profiler {
	public static void mark() {
	}
}
