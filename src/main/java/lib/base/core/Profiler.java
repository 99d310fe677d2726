package lib.base.core;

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

	public static void tick() {
	}

	public static void startSection() {
	}

	public static void enter() {
	}

	public static void marks() {
	}

	public static void check() {
	}

	public static void push() {
	}

	public static void combine() {
	}
}
