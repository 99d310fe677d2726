package app6;

public class ColorUtil {
	public static Object instance;
	public static Object get;

	public ColorUtil() {
	}

	public static Object getInstance() {
		return instance;
	}

	public static Object get() {
		return get;
	}

	public static Object instance() {
		return instance;
	}
}
