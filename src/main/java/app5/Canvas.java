package app5;

import app2.World4;

public class Canvas {
	public World4 world;
	public boolean eat;
	public Object head;
	public Object turnSpeed;
	public int cooldown;
	public int stateId;

	public Canvas() {
	}

	public static boolean canEat(Canvas canvas) {
		return canvas.eat;
	}

	public Object getHead() {
		return this.head;
	}

	public Object getTurnSpeed() {
		return this.turnSpeed;
	}

	public static void setCooldown(Canvas canvas, int second) {
		canvas.cooldown = second;
	}

	public int getStateId() {
		return this.stateId;
	}

	public void clearRange(Object objectValue) {
	}
}
