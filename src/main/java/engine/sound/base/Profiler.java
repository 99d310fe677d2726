package engine.sound.base;

/**
 * Profiling hook; tick currently has no effect.
 */
public class Profiler {
	public static void tick() {
	}
}
