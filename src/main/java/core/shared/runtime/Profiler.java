package core.shared.runtime;

/**
 * Profiling hooks; tick, mark and start currently have no effect.
 */
public class Profiler {
	public static void tick() {
	}

	public static void mark() {
	}

	public static void start() {
	}
}
