package base.core.support;

/**
 * Profiling hook; mark currently has no effect.
 */
public class Profiler {
	public static void mark() {
	}
}
