package shared.util.numeric;

/**
 * Profiling hook; start currently has no effect.
 */
public class Profiler {
	public static void start() {
	}
}
