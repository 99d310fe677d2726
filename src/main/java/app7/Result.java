package app7;

import app.animation.curve.GameContext;
import app.curve3.MonitorRegistry;
import app.render.EquipmentSlotType;

public class Result {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public long window;
	public int x;
	public int width;
	public int y;
	public int height;

	public Result() {
		this.arguments = new Object[0];
	}

	public Result(GameContext gameContext, MonitorRegistry monitorRegistry, EquipmentSlotType.RangeSpec rangeSpec, String string, String string4) {
		this.arguments = new Object[] {gameContext, monitorRegistry, rangeSpec, string, string4};
	}

	public long getWindow() {
		return this.window;
	}

	public int getX() {
		return this.x;
	}

	public int getWidth() {
		return this.width;
	}

	public int getY() {
		return this.y;
	}

	public int getHeight() {
		return this.height;
	}
}
