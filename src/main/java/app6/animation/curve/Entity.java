package app6.animation.curve;

public class Entity {
	public boolean world;
}
