package world;

import app.Renderer;

/** A world being generated, with the ticks scheduled on its positions. */
public class WorldGenLevel2 extends app5.WorldGenLevel2 implements app.curve18.SegmentSolver {
	private final Renderer.Ticks layers = new Renderer.Ticks();

	public Renderer.Ticks getLayers() {
		return this.layers;
	}
}
