package engine.core.graphics;

/**
 * Profiling hook; push currently has no effect.
 */
public class Profiler {
	public static void push() {
	}
}
