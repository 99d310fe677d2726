package engine.client.base;

/**
 * Profiling hooks; update and begin currently have no effect.
 */
public class Profiler {
	public static void update() {
	}

	public static void begin() {
	}
}
