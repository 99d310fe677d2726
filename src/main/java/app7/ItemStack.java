package app7;

import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;

public class ItemStack {
	public Object renderer;
	public Object model;
	public final Map<Object, Object> modelFors = new HashMap<>();

	public ItemStack() {
	}

	public Object getRenderer() {
		return this.renderer;
	}

	public Object getModel() {
		return this.model;
	}

	public Object getModelFor(BlockState blockState) {
		return this.modelFors.get(blockState);
	}
}
