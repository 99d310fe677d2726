package engine.playback.core;

/**
 * Profiling hook; push currently has no effect.
 */
public class Profiler {
	public static void push() {
	}
}
