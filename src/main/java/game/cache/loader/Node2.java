package game.cache.loader;

/** An entity that stands as a node of the world; a protected one is never taken as a target. */
public class Node2 extends app.animation.curve.Entity {
	public boolean protectedNode;

	public Node2() {
	}

	public boolean isProtected() {
		return this.protectedNode;
	}
}
