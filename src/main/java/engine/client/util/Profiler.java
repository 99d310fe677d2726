package engine.client.util;

/**
 * Profiling hooks; start and beginSection currently have no effect.
 */
public class Profiler {
	public static void start() {
	}

	public static void beginSection() {
	}
}
