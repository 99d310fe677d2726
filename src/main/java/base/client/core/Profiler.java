package base.client.core;

/**
 * Profiling hooks; push and begin currently have no effect.
 */
public class Profiler {
	public static void push() {
	}

	public static void begin() {
	}
}
