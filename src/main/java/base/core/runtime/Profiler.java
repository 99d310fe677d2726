package base.core.runtime;

/**
 * Profiling hook; push currently has no effect.
 */
public class Profiler {
	public static void push() {
	}
}
