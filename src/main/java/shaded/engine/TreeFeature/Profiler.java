package shaded.engine.TreeFeature;

/**
 * Profiling hook; enter currently has no effect.
 */
public class Profiler {
	public static void enter() {
	}
}
