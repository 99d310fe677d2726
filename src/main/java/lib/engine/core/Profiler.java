package lib.engine.core;

/**
 * Profiling hooks; none of them currently has an effect.
 */
public class Profiler {
	public static void tick() {
	}

	public static void start() {
	}

	public static void begin() {
	}

	public static void mark() {
	}

	public static void a() {
	}

	public static void beginSection() {
	}

	public static void update() {
	}

	public static void beginRound() {
	}

	public static void pop() {
	}

	public static void push() {
	}

	public static void getSystemTime() {
	}

	public static void enum_createBlankBareMap() {
	}

	public static void area() {
	}
}
