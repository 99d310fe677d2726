package lib.anim.core;

/**
 * Profiling hooks; mark and tick currently have no effect.
 */
public class Profiler {
	public static void mark() {
	}

	public static void tick() {
	}
}
