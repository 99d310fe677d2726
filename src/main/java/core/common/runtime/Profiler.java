package core.common.runtime;

/**
 * Profiling hook; push currently has no effect.
 */
public class Profiler {
	public static void push() {
	}
}
