package world;

import app.Renderer;

/** A world being generated, with the ticks scheduled on its positions. */
public class WorldGenLevel2 extends app5.WorldGenLevel2 implements app.curve18.SegmentSolver {
	private final Renderer.Ticks layers = new Renderer.Ticks();

	public Renderer.Ticks getLayers() {
		return this.layers;
	}

	/** The state at the neighbouring position pos, as getBlockState gives it. */
	public app.search.sorted.BlockState edgeOf(app.text.layout.Vector3 pos) {
		return this.getBlockState(pos);
	}
}
