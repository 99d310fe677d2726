package app7;

import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;

public class EntityTracker {
	public static final Map<Object, Boolean> hides = new HashMap<>();

	public EntityTracker() {
	}

	public static boolean canHide(BlockState blockState) {
		return hides.getOrDefault(blockState, false);
	}

	/** The infested state of each block that can hide an entity. */
	public static final Map<Object, BlockState> infested = new HashMap<>();

	/** Whether the state is one an entity hides in. */
	public static boolean isTracking(BlockState blockState) {
		return infested.containsValue(blockState);
	}

	/** The state block turns into once an entity hides in it. */
	public static BlockState infest(Object block) {
		return infested.get(block);
	}
}
