package engine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import ui.views.popups.panels.Popup;

public class Engine extends app2.Screen {
	private static final List<Object> EVENTS = new ArrayList<>();
	private Engine index;
	private int scale;
	private int width;
	private int right;
	private int bottom;
	private int offset;
	private Popup popup;
	private Set<Object> contains = new HashSet<>();
	/** What the panel lists, in the order added. */
	private final Content content = new Content();

	public static Engine index(Engine engine) {
		return engine.index;
	}

	public static int getScale(Engine engine) {
		return engine.scale;
	}

	public static int getWidth(Engine engine) {
		return engine.width;
	}

	public int getRight() {
		return this.right;
	}

	public int getBottom() {
		return this.bottom;
	}

	public static int getOffset(Engine engine) {
		return engine.offset;
	}

	public void add(Popup popup) {
		this.popup = popup;
	}

	public static void attach(Object value, Object value2) {
		EVENTS.add(new Object[] {value, value2});
	}

	public boolean contains(String text) {
		return this.contains.contains(text);
	}

	public Content getContent() {
		return this.content;
	}

	/** Adds a button below the ones listed before it. */
	public void add(app.curve.HoverButton button) {
		this.content.entries.add(button);
	}

	public static class Content {
		private final List<Object> entries = new ArrayList<>();

		public List<Object> getEntries() {
			return this.entries;
		}
	}

	public static void layout(Object value, Object value2, Object value3) {
		EVENTS.add(new Object[] {value, value2, value3});
	}
}
