package app6;

public class Engine {
	public static double step;
	public static Object mode;
	public static Object filter;

	public Engine() {
	}

	public static void emitDefault(PathFinder pathFinder, Sequence sequence) {
	}

	public static void emit(Sequence sequence, double second, int third, int fourth) {
	}

	public static void emitAt(Object objectValue, double second, double third) {
	}
}
