package core.base.lib;

/**
 * Profiling hooks; begin and mark currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void mark() {
	}
}
