package graphics.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.curve9.Style;
import app.sampling.TextLayout;
import screens.Screen;

/** The entries slot screens list, and the text each entry's style is written as; the host fills both. */
public class Registry {
	private static final List<TextLayout> ITEMS = new ArrayList<>();
	public static final Map<Style, String> TEXTS = new HashMap<>();

	public static List<TextLayout> getItems() {
		return ITEMS;
	}

	/** The text the style is written as; empty where none is registered. */
	public static String styleOf(Style style) {
		return TEXTS.getOrDefault(style, "");
	}

	/** The field of the view the style's text is shown in. */
	public static Screen.Field forView(Screen.View view) {
		return view.field;
	}

	/** Makes the style the view's chosen one. */
	public static void apply(Screen.View view, Style style) {
		view.style = style;
	}
}
