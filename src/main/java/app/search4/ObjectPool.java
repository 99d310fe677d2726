package app.search4;

import app7.PathBuilder;

public class ObjectPool {
	private Object owner;

	public Object getOwner() { return this.owner; }

	public void drawIcon(PathBuilder pathBuilder, int value, int value2, int value3, int value4, Object value5, Object value6) {}
}
