package items;

import java.util.ArrayList;
import java.util.List;

import app.curve15.RenderTask;
import util.CurveFitter;

public abstract class Item {
	/** Every item made, its id being its place here. */
	private static final List<Item> REGISTRY = new ArrayList<>();

	protected Item() {
		REGISTRY.add(this);
	}

	public static Item decode(int id) {
		return REGISTRY.get(id);
	}

	public static int encode(Item item) {
		return REGISTRY.indexOf(item);
	}

	public abstract int getMinCost(int level);

	public abstract int getMaxCost(int level);

	public abstract int getMaxLevel();

	public abstract boolean canApply(Cursor dest);

	public abstract void onAttackEntity(RenderTask task, CurveFitter hit);
}
