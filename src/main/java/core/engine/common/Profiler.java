package core.engine.common;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void tick() {
	}

	public static void begin() {
	}

	public static void mark() {
	}

	public static void push() {
	}

	public static void start() {
	}
}
