package common.lib.core;

/**
 * Profiling hooks; begin, tick and update currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void tick() {
	}

	public static void update() {
	}
}
