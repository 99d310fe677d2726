package core.engine.TreeFeature;

/**
 * Profiling hooks; begin, start and tick currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void start() {
	}

	public static void tick() {
	}
}
