package shared.engine.core;

public class GL {
	public GL() {
	}

	public static void prepare() {
	}
}
