package core.base.common;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void mark() {
	}

	public static void begin() {
	}

	public static void start() {
	}

	public static void tick() {
	}

	public static void get() {
	}

	public static void push() {
	}
}
