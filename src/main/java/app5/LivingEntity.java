package app5;

import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;

public class LivingEntity {
	public double health;
	public static final Map<Object, Boolean> slipperies = new HashMap<>();

	public LivingEntity() {
	}

	public double getHealth() {
		return this.health;
	}

	public static boolean isSlippery(BlockState blockState) {
		return slipperies.getOrDefault(blockState, false);
	}
}
