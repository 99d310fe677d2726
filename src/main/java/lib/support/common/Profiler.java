package lib.support.common;

/**
 * Profiling hook; prepare currently has no effect.
 */
public class Profiler {
	public static void prepare() {
	}
}
