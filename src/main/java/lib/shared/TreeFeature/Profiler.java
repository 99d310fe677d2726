package lib.shared.TreeFeature;

/**
 * Profiling hooks; start, mark and begin currently have no effect.
 */
public class Profiler {
	public static void start() {
	}

	public static void mark() {
	}

	public static void begin() {
	}
}
