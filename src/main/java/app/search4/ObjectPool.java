package app.search4;

import app7.PathBuilder;

public class ObjectPool {
	/** The client the pool draws for. */
	private app.animation.curve.GameContext owner;

	public app.animation.curve.GameContext getOwner() { return this.owner; }

	public void drawIcon(PathBuilder pathBuilder, int value, int value2, int value3, int value4, Object value5, Object value6) {}
}
