package app3;

public class Screen {
	public Object client;
	public static Object texture;
	public boolean finished;
	public double tick;

	public Screen() {
	}

	public static Object getClient(Screen screen) {
		return screen.client;
	}

	public static Object getTexture() {
		return texture;
	}

	public static boolean isFinished(Screen screen) {
		return screen.finished;
	}

	public static double getTick(Screen screen) {
		return screen.tick;
	}
}
