package client.core.TreeFeature;

/**
 * Profiling hook; tick currently has no effect.
 */
public class Profiler {
	public static void tick() {
	}
}
