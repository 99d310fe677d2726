package items;

import java.util.ArrayList;
import java.util.List;

import app.curve15.RenderTask;
import util.CurveFitter;

public abstract class Item {
	/** Every item made, its id being its place here. */
	private static final List<Item> REGISTRY = new ArrayList<>();

	/** How rare the item is, what kind of stack it goes on, and the slots it works from. */
	private final app.curve23.Context rarity;
	private final app.render7.ItemType category;
	private final app.animation.curve.Axis[] slots;

	protected Item() {
		this(null, null);
	}

	protected Item(app.curve23.Context rarity, app.render7.ItemType category, app.animation.curve.Axis... slots) {
		this.rarity = rarity;
		this.category = category;
		this.slots = slots;
		REGISTRY.add(this);
	}

	public app.curve23.Context getRarity() {
		return this.rarity;
	}

	public app.render7.ItemType getCategory() {
		return this.category;
	}

	public app.animation.curve.Axis[] getSlots() {
		return this.slots;
	}

	public static Item decode(int id) {
		return REGISTRY.get(id);
	}

	public static int encode(Item item) {
		return REGISTRY.indexOf(item);
	}

	/** The least cost at level: 1, and 10 more for each level. */
	public int getMinCost(int level) {
		return 1 + level * 10;
	}

	/** The most cost at level: 5 above the least. */
	public int getMaxCost(int level) {
		return this.getMinCost(level) + 5;
	}

	public int getMaxLevel() {
		return 1;
	}

	/** A stack takes the item when the stack's type is the category the item goes on. */
	public boolean canApply(app6.Cursor dest) {
		return dest.getType() == this.category;
	}

	public abstract void onAttackEntity(RenderTask task, CurveFitter hit);
}
