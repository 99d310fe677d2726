package item;

import app.curve11.Item2;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack();
	private int count;
	private Item2 item;

	public ItemStack() {
	}

	public ItemStack(Item2 item, int count) {
		this.item = item;
		this.count = count;
	}

	/** A stack with no item or none of it. */
	public boolean isEmpty() {
		return this.item == null || this.count <= 0;
	}

	/** A stack is enabled while it holds something. */
	public boolean isEnabled() {
		return !this.isEmpty();
	}

	public int getCount() {
		return this.count;
	}

	public Item2 getItem() {
		return this.item;
	}

	/** The enchantments on the stack, with their levels. */
	public final java.util.Map<app2.Enchantment, Integer> enchantments = new java.util.HashMap<>();

	/** The level the enchantment has on the stack, 0 when it has none. */
	public int getEnchantmentLevel(app2.Enchantment enchantment) {
		return this.enchantments.getOrDefault(enchantment, 0);
	}
}
