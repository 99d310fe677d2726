package app6;

import app.aim.CurveType;

public class PoolItem {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public float volume;
	public float pitch;
	public int width;
	public int height;
	public boolean active;
	public Object priority;
	public Object order;
	public Object size;
	public Object name;

	public PoolItem() {
		this.arguments = new Object[0];
	}

	public PoolItem(String string, double second, double third, Object objectValue, CurveType curveType, boolean flag, Object objectValue6, Object objectValue7) {
		this.arguments = new Object[] {string, second, third, objectValue, curveType, flag, objectValue6, objectValue7};
	}

	public float getVolume() {
		return this.volume;
	}

	public float getPitch() {
		return this.pitch;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	public boolean isActive() {
		return this.active;
	}

	public Object getPriority() {
		return this.priority;
	}

	public Object getOrder() {
		return this.order;
	}

	public Object size() {
		return this.size;
	}

	public Object getName() {
		return this.name;
	}
}
