package common.core.engine;

/**
 * Profiling hook; beginBlock currently has no effect.
 */
public class Profiler {
	public static void beginBlock() {
	}
}
