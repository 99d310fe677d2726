package core.base.common;

public class Core {
	public static void update() {}
}
