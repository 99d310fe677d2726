package app2.curve9;

public class Config {
	public static Object enabled;

	public Config() {
	}
}
