package render7;

import java.util.ArrayList;
import java.util.List;

public class RenderContext {
	private static List<Object> EVENTS = new ArrayList<>();
	private Object input;

	public static Object getInput(RenderContext renderContext) {
		return renderContext.input;
	}

	public static void getNameFont(RenderContext renderContext) {
		EVENTS.add(renderContext);
	}

	public static void getHeaderFont(RenderContext renderContext) {
		EVENTS.add(renderContext);
	}

	public static void getValueFont(RenderContext renderContext) {
		EVENTS.add(renderContext);
	}
}
