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
}
