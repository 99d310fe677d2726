package app2.curve9;

public class Config18 {
	public Config18() {
	}

	public static void register(Context30 context30, byte second) {
	}
}
