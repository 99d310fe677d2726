package lib.core.TreeFeature;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void start() {
	}

	public static void isEnabled() {
	}

	public static void mark() {
	}

	public static void push() {
	}

	public static void update() {
	}

	public static void enter() {
	}
}
