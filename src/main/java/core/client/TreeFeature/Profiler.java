package core.client.TreeFeature;

/**
 * Profiling hook; update currently has no effect.
 */
public class Profiler {
	public static void update() {
	}
}
