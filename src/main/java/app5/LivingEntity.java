package app5;

import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;

public class LivingEntity extends render.Obstacle {
	public static final Map<Object, Boolean> slipperies = new HashMap<>();

	public LivingEntity() {
	}

	public static boolean isSlippery(BlockState blockState) {
		return slipperies.getOrDefault(blockState, false);
	}
}
