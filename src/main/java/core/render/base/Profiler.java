package core.render.base;

/**
 * Profiling hook; mark currently has no effect.
 */
public class Profiler {
	public static void mark() {
	}
}
