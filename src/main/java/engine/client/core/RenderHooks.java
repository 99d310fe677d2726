package engine.client.core;

public class RenderHooks {
	public RenderHooks() {
	}

	public static void prepare() {
	}
}
