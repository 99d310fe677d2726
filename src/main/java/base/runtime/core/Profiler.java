package base.runtime.core;

/**
 * Profiling hooks; tick and isEnabled currently have no effect.
 */
public class Profiler {
	public static void tick() {
	}

	public static void isEnabled() {
	}
}
