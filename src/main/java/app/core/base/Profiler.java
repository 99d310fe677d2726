package app.core.base;

/**
 * Profiling hook; debug currently has no effect.
 */
public class Profiler {
	public static void debug() {
	}
}
