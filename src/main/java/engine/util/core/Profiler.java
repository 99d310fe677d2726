package engine.util.core;

/**
 * Profiling hook; tick currently has no effect.
 */
public class Profiler {
	public static void tick() {
	}
}
