package world;

import app.Renderer;

/** A world being generated, with the ticks scheduled on its positions. */
public class WorldGenLevel2 extends app.World4 {
	private final Renderer.Ticks layers = new Renderer.Ticks();

	public Renderer.Ticks getLayers() {
		return this.layers;
	}
}
