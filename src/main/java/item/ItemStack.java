package item;

import app.curve11.Item2;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack();
	private boolean empty;
	private Item2 item;

	public boolean isEmpty() {
		return this.empty;
	}

	public Item2 getItem() {
		return this.item;
	}
}
