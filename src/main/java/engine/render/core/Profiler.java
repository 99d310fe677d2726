package engine.render.core;

/**
 * Profiling hooks; mark and tick currently have no effect.
 */
public class Profiler {
	public static void mark() {
	}

	public static void tick() {
	}
}
