package tree.feature.core;

/**
 * Profiling hooks; update, mark and begin currently have no effect.
 */
public class Profiler {
	public static void update() {
	}

	public static void mark() {
	}

	public static void begin() {
	}
}
