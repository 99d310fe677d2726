package lib.engine.TreeFeature;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void start() {
	}

	public static void update() {
	}

	public static void mark() {
	}

	public static void begin() {
	}
}
