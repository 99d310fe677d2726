package app7;

import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;

public class ItemStack {
	/** The block renderer the stack's models are drawn with. */
	public app.animation.curve.GameContext.Drawer renderer;
	public Object model;
	public final Map<Object, Object> modelFors = new HashMap<>();

	public ItemStack() {
	}

	public app.animation.curve.GameContext.Drawer getRenderer() {
		return this.renderer;
	}

	public Object getModel() {
		return this.model;
	}

	public Object getModel(BlockState blockState) {
		return this.getModelFor(blockState);
	}

	public Object getModelFor(BlockState blockState) {
		return this.modelFors.get(blockState);
	}
}
