package app2.curve9.loader;

public class Entity {
	public Object uniqueId;

	public Entity() {
	}

	public Object getUniqueId() {
		return this.uniqueId;
	}
}
