package app7;

import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;

public class ItemStack {
	/** The block renderer the stack's models are drawn with. */
	public app.animation.curve.GameContext.Drawer renderer;
	/** The renderer the models are drawn with. */
	public app.animation.curve.GameContext.Drawer model;
	public final Map<Object, Object> modelFors = new HashMap<>();

	public ItemStack() {
	}

	public app.animation.curve.GameContext.Drawer getRenderer() {
		return this.renderer;
	}

	public app.animation.curve.GameContext.Drawer getModel() {
		return this.model;
	}

	public Object getModel(BlockState blockState) {
		return this.getModelFor(blockState);
	}

	public Object getModelFor(BlockState blockState) {
		return this.modelFors.get(blockState);
	}
}
