package lib.core.kit;

/**
 * Profiling hook; mark currently has no effect.
 */
public class Profiler {
	public static void mark() {
	}
}
