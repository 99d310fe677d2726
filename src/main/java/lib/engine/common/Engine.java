package lib.engine.common;

public class Engine {
	public static void prepare() {}
}
