package registry;

import app.curve11.Item2;

/** The items the centre recipe is made of and makes. */
public final class Items {
	public static final Item2 OUTER_INGREDIENT = new Item2();
	public static final Item2 CENTER_INGREDIENT = new Item2();
	public static final Item2 RESULT = new Item2();

	private Items() {
	}
}
