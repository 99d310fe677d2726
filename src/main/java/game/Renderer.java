package game;

import app.text.layout.Vector3;

public class Renderer {
	private final level.Context.ScheduledTicks layers = new level.Context.ScheduledTicks();
	private Vector3 vector3;
	private Object value;
	private int i;

	/** The ticks scheduled in this world. */
	public level.Context.ScheduledTicks getLayers() {
		return this.layers;
	}

	public void checkPageAt(Vector3 vector3, Object value, int i) {
		this.vector3 = vector3;
		this.value = value;
		this.i = i;
	}
}
