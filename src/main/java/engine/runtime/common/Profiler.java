package engine.runtime.common;

/**
 * Profiling hook; start currently has no effect.
 */
public class Profiler {
	public static void start() {
	}
}
