package app3;

import java.util.HashMap;
import java.util.Map;

public class Screen {
	public static final Map<Object, Object> clients = new HashMap<>();
	public static Object texture;
	public static final Map<Object, Boolean> finisheds = new HashMap<>();
	public static final Map<Object, Double> ticks = new HashMap<>();

	public Screen() {
	}

	public static Object getClient(Screen screen) {
		return clients.get(screen);
	}

	public static Object getTexture() {
		return texture;
	}

	public static boolean isFinished(Screen screen) {
		return finisheds.getOrDefault(screen, false);
	}

	public static double getTick(Screen screen) {
		return ticks.getOrDefault(screen, 0.0);
	}
}
