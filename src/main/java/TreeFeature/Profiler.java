package TreeFeature;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void begin() {
	}

	public static void tick() {
	}

	public static void update() {
	}

	public static void mark() {
	}

	public static void start() {
	}
}
