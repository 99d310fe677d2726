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

	/** Light colours set at positions, packed as 0xRRGGBB. */
	private static final java.util.Map<app.text.layout.Vector3, Integer> lights = new java.util.HashMap<>();

	public static void setLight(app.text.layout.Vector3 pos, int rgb) {
		lights.put(pos, rgb);
	}

	/** The light colour at the position, packed as 0xRRGGBB; full white where none is set. */
	public static int lightAt(app.text.layout.Vector3 pos) {
		return lights.getOrDefault(pos, 0xFFFFFF);
	}

	/** A drawn layer of the world, with the chunks it is made of. */
	public static class Layer {
		public final ChunkSource cells;

		public Layer(ChunkSource cells) {
			this.cells = cells;
		}
	}
}
