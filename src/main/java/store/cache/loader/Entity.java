package store.cache.loader;

public class Entity {
	public boolean blocked;

	public Entity() {
	}

	public boolean isBlocked() {
		return this.blocked;
	}
}
