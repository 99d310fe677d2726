package app4;

import app.cache.loader.BasePanel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The panel (biome) of each cell, as the world sets them; a cell with none set has the fallback. */
public class HashSampler {
	private final Map<List<Integer>, BasePanel> cells = new HashMap<>();
	public BasePanel fallback;

	public HashSampler() {
	}

	public void put(int x, int y, int z, BasePanel panel) {
		this.cells.put(Arrays.asList(x, y, z), panel);
	}

	public BasePanel sample(int x, int y, int z) {
		return this.cells.getOrDefault(Arrays.asList(x, y, z), this.fallback);
	}
}
