package core.world.TreeFeature;

/**
 * Profiling hooks; begin and tick currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void tick() {
	}
}
