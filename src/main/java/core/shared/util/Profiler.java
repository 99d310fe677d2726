package core.shared.util;

/**
 * Profiling hooks; begin, tick and start currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void tick() {
	}

	public static void start() {
	}
}
