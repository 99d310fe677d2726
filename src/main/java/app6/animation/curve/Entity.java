package app6.animation.curve;

public class Entity extends app3.Entity {
	public boolean world;
}
