package core.base.common;

public class Session {
	public static void start() {}
}
