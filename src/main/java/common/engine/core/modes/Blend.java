package common.engine.core.modes;

public class Blend {
	public static final Blend CURRENT = new Blend();
	public static final Blend TARGET = new Blend();

	public Blend() {
	}
}
