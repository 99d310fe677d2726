package app6;

import app.cache.loader.Entity;
import app2.Context;

public class ProjectileEntity {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Cursor itemStack;

	public ProjectileEntity() {
		this.arguments = new Object[0];
	}

	public ProjectileEntity(Context context, Entity entity) {
		this.arguments = new Object[] {context, entity};
	}

	public void setItemStack(Cursor cursor) {
		this.itemStack = cursor;
	}

	public void shoot(Entity entity, double second, double third, float fourth, float fifth, float sixth) {
	}
}
