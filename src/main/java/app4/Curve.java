package app4;

public class Curve {
	public static int count;
	public static Object enabled;
	public static Object target;

	public Curve() {
	}

	public static int getCount() {
		return count;
	}

	public static Object isEnabled() {
		return enabled;
	}

	public static int count() {
		return count;
	}

	public static Object getTarget() {
		return target;
	}
}
