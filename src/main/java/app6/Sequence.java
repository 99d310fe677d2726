package app6;

public class Sequence {
	public static int count;
	public static Object current;

	public Sequence() {
	}

	public static int count() {
		return count;
	}

	public static Object current() {
		return current;
	}
}
