package engine.client.core;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void mark() {
	}

	public static void push() {
	}

	public static void begin() {
	}

	public static void start() {
	}

	public static void prepare() {
	}

	public static void tick() {
	}

	public static void enterSuperBlock() {
	}
}
