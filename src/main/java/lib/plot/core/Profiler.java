package lib.plot.core;

/**
 * Profiling hooks; tick, begin and start currently have no effect.
 */
public class Profiler {
	public static void tick() {
	}

	public static void begin() {
	}

	public static void start() {
	}
}
