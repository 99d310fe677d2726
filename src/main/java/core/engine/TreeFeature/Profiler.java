package core.engine.TreeFeature;

/**
 * Profiling hooks; begin and start currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void start() {
	}
}
