package app2;

public class RenderSystem {
	public static Object terrain;
	public static Object water;

	public RenderSystem() {
	}

	public static Object getTerrain() {
		return terrain;
	}

	public static Object getWater() {
		return water;
	}
}
