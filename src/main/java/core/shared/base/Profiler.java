package core.shared.base;

/**
 * Profiling hooks; mark, start and tick currently have no effect.
 */
public class Profiler {
	public static void mark() {
	}

	public static void start() {
	}

	public static void tick() {
	}
}
