package base.engine.client;

/**
 * Profiling hooks; begin and letter currently have no effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void letter() {
	}
}
