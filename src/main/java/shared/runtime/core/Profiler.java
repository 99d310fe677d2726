package shared.runtime.core;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void mark() {
	}

	public static void tick() {
	}

	public static void start() {
	}

	public static void generate() {
	}
}
