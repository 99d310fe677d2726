package core.engine.common;

public class Engine {
	public Engine() {
	}

	public static void prepare() {
	}
}
