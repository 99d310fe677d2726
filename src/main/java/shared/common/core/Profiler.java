package shared.common.core;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void mark() {
	}

	public static void start() {
	}

	public static void update() {
	}
}
