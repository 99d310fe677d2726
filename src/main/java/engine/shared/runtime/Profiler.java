package engine.shared.runtime;

/**
 * Profiling hook; mark currently has no effect.
 */
public class Profiler {
	public static void mark() {
	}
}
