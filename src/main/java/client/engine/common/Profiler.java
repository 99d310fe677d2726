package client.engine.common;

/**
 * Profiling hook; tick currently has no effect.
 */
public class Profiler {
	public static void tick() {
	}
}
