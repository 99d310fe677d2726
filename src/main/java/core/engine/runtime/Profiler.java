package core.engine.runtime;

/**
 * Profiling hooks; begin, tick and mark currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void tick() {
	}

	public static void mark() {
	}
}
