package shared.engine.TreeFeature;

/**
 * Profiling hook; start currently has no effect.
 */
public class Profiler {
	public static void start() {
	}
}
