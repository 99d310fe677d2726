package engine.core.TreeFeature;

/**
 * Profiling hooks; begin, start and update currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void start() {
	}

	public static void update() {
	}
}
