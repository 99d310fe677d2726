package render7;

import java.util.ArrayList;
import java.util.List;

public class RenderContext {
	private static final List<Object> EVENTS = new ArrayList<>();
	private Object input;

	public static Object getInput(RenderContext renderContext) {
		return renderContext.input;
	}

	public static void getNameFont(Object value) {
		EVENTS.add(value);
	}

	public static void getHeaderFont(Object value) {
		EVENTS.add(value);
	}

	public static void getValueFont(Object value) {
		EVENTS.add(value);
	}
}
