package common.engine.util;

/**
 * Profiling hooks; tick and begin currently have no effect.
 */
public class Profiler {
	public static void tick() {
	}

	public static void begin() {
	}
}
