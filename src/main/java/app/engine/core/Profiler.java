package app.engine.core;

/**
 * Profiling hooks; begin, mark and start currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void mark() {
	}

	public static void start() {
	}
}
