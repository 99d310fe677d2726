package app5;

import app2.World4;
import java.util.HashMap;
import java.util.Map;

public class Canvas {
	public World4 world;
	public static final Map<Object, Boolean> eats = new HashMap<>();
	public Object head;
	public Object turnSpeed;
	public static final Map<Object, Integer> cooldowns = new HashMap<>();
	public int stateId;

	public Canvas() {
	}

	public static boolean canEat(Canvas canvas) {
		return eats.getOrDefault(canvas, false);
	}

	public Object getHead() {
		return this.head;
	}

	public Object getTurnSpeed() {
		return this.turnSpeed;
	}

	public static void setCooldown(Canvas canvas, int second) {
		cooldowns.put(canvas, second);
	}

	public int getStateId() {
		return this.stateId;
	}

	public void clearRange(Object objectValue) {
	}
}
