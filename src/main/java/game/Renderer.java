package game;

import render.tasks.pool.Vector3;

public class Renderer {
	private Object layers;
	private Vector3 vector3;
	private Object value;
	private int i;

	public Object getLayers() {
		return this.layers;
	}

	public void checkPageAt(Vector3 vector3, Object value, int i) {
		this.vector3 = vector3;
		this.value = value;
		this.i = i;
	}
}
