package core.lib.TreeFeature;

/**
 * Profiling hook; begin currently has no effect.
 */
public class Profiler {
	public static void begin() {
	}
}
