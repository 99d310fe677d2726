package app6;

public class ItemType {
	public static final ItemType ITEM = new ItemType();
	public static final ItemType BLOCK = new ItemType();

	public boolean id;

	public ItemType() {
	}

	public boolean getId() {
		return this.id;
	}
}
