package engine.client.render;

/**
 * Profiling hooks; begin, poll and start currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void poll() {
	}

	public static void start() {
	}
}
