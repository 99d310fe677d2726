package vendor.base.core;

/**
 * Profiling hook; update currently has no effect.
 */
public class Profiler {
	public static void update() {
	}
}
