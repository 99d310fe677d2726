package item;

import app.curve11.Item2;
import registry.Items;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack();
	private Items items;
	private int i;
	private boolean empty;
	private Item2 item;

	public ItemStack() {
	}

	public ItemStack(Items items, int i) {
		this.items = items;
		this.i = i;
	}

	public boolean isEmpty() {
		return this.empty;
	}

	public Item2 getItem() {
		return this.item;
	}
}
