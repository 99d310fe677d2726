package app2;

import app.curve23.ChunkSource;

public class RenderSystem {
	/** The terrain and the water drawn, each read through the chunks it holds. */
	public static Layer terrain;
	public static Layer water;

	public RenderSystem() {
	}

	public static Layer getTerrain() {
		return terrain;
	}

	public static Layer getWater() {
		return water;
	}

	/** A drawn layer of the world, with the chunks it is made of. */
	public static class Layer {
		public final ChunkSource cells;

		public Layer(ChunkSource cells) {
			this.cells = cells;
		}
	}
}
