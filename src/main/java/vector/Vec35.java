package vector;

import model.Entity;

public class Vec35 {
	private boolean item;
	private Entity current;

	public boolean hasItem() { return this.item; }

	public Entity getCurrent() { return this.current; }
}
