package app6.animation.curve;

public class Entity extends app10.Entity {
	public boolean world;
}
