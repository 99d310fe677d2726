package app6;

import app.cache.loader.Entity;
import app.curve11.Item2;

public class ItemStack {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Object state;
	public int damage;

	public ItemStack() {
		this.arguments = new Object[0];
	}

	public ItemStack(Item2 item2) {
		this.arguments = new Object[] {item2};
	}

	public Object getState() {
		return this.state;
	}

	public void shrink(int value) {
	}

	public void setDamage(int value) {
		this.damage = value;
	}

	public void apply(Object objectValue, Entity entity, int third) {
	}
}
