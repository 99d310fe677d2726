package app2.curve9.loader;

/** A player as the mounts see it: a rider that can tame them, known by its unique id. */
public class Entity extends app6.animation.curve.PageItem {

	public Entity() {
	}

	public java.util.UUID getUniqueId() {
		return this.getUuid();
	}
}
