package TreeFeature.engine.core;

/**
 * Profiling hook; begin currently has no effect.
 */
public class Profiler {
	public static void begin() {
	}
}
