package engine.core.shared;

public class GL {
	public GL() {
	}

	public static void prepare() {
	}
}
