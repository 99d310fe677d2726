package app5;

public class Kind {
	public static Object createTextResult;

	public Kind() {
	}

	public static Object createText(Kind kind) {
		return createTextResult;
	}
}
