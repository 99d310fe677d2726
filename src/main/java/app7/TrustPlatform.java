package app7;

public class TrustPlatform {
	public static Object instance;

	public TrustPlatform() {
	}

	public static Object getInstance() {
		return instance;
	}
}
