package app5;

public class Kind {
	public Object createText;

	public Kind() {
	}

	public static Object createText(Kind kind) {
		return kind.createText;
	}
}
