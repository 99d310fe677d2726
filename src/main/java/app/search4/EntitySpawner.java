package app.search4;

import app.render.curve.Level9;

public class EntitySpawner {
	private Level9 level9;

	public EntitySpawner(Level9 level9) {
		this.level9 = level9;
	}
}
