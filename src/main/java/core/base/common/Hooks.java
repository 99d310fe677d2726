package core.base.common;

public class Hooks {
	public static void tick() {}
}
