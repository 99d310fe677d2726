package store.cache.loader;

public class Entity extends app12.animation.curve.PageItem {
	public boolean blocked;

	public Entity() {
	}

	public boolean isBlocked() {
		return this.blocked;
	}
}
