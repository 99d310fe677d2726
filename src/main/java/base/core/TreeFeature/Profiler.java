package base.core.TreeFeature;

/**
 * Profiling hooks; tick and start currently have no effect.
 */
public class Profiler {
	public static void tick() {
	}

	public static void start() {
	}
}
