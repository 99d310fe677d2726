package app2.curve9;

public class Config {
	public static boolean enabled;

	public Config() {
	}
}
