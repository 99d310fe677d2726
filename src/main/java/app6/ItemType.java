package app6;

public class ItemType {
	public static final ItemType ITEM = new ItemType();
	public static final ItemType BLOCK = new ItemType();

	/** The item this type stands for. */
	public app.curve11.Item2 id;

	public ItemType() {
	}

	public app.curve11.Item2 getId() {
		return this.id;
	}
}
