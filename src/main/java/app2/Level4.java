package app2;

import app.render7.CostKind;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;

public class Level4 extends app.World4 implements app.curve18.SegmentSolver {
	public int costAtResult;
	public Chunks chunks = new Chunks();
	/** The player standing in the level, or null while there is none. */
	public app2.entity.player.Player player;
	/** The box a cell is probed with when no player stands in the level: one block. */
	public geometry.BoundingBox boundingBox = new geometry.BoundingBox(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
	/** The boxes of the solid blocks in the level, which nothing may move into. */
	public final java.util.List<geometry.BoundingBox> solids = new java.util.ArrayList<>();

	public Level4() {
	}

	public app2.entity.player.Player getPlayer() {
		return this.player;
	}

	public geometry.BoundingBox getBoundingBox() {
		return this.boundingBox;
	}

	public int costAt(CostKind costKind, Vector3 vector3) {
		return this.costAtResult;
	}

	public Chunks getChunks() {
		return this.chunks;
	}

	/** The level's chunks, with the cost table of their sections. */
	public static class Chunks {
		public final Costs costs = new Costs();

		public Costs getCosts() {
			return this.costs;
		}
	}

	/** The cost of each kind stored per section, keyed by the section's packed position. */
	public static class Costs {
		private final java.util.Map<CostKind, java.util.Map<Long, Integer>> costs = new java.util.EnumMap<>(CostKind.class);

		public void setCost(CostKind kind, app.curve6.ChunkMath section, int cost) {
			this.costs.computeIfAbsent(kind, k -> new java.util.HashMap<>()).put(section.pack(), cost);
		}

		/** The stored cost of the section as text for a debug label; a section without one reads 0. */
		public String costOf(CostKind kind, app.curve6.ChunkMath section) {
			java.util.Map<Long, Integer> byKind = this.costs.get(kind);
			Integer cost = byKind == null ? null : byKind.get(section.pack());
			return String.valueOf(cost == null ? 0 : cost);
		}
	}

	/** Sets the state at the position; the flags tell how neighbours are told, which this level does not track. */
	public void checkPageAt(Vector3 vector3, BlockState blockState, int third) {
		this.setBlock(vector3, blockState, third);
	}
}
