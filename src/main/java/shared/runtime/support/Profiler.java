package shared.runtime.support;

/**
 * Profiling hooks; start and begin currently have no effect.
 */
public class Profiler {
	public static void start() {
	}

	public static void begin() {
	}
}
