package engine.core.util;

public class Setup {
	public static void prepare() {}
}
