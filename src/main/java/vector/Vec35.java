package vector;

import model.Entity;

/** A mob that may have an owner: whether it has one, and who it is. */
public class Vec35 extends app.curve22.Mob {
	private boolean item;
	private Entity current;

	public boolean hasItem() { return this.item; }

	public Entity getCurrent() { return this.current; }
}
