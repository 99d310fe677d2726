package engine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import ui.views.popups.panels.Popup;

public class Engine {
	private static final List<Object> EVENTS = new ArrayList<>();
	private Engine index;
	private int scale;
	private int width;
	private int right;
	private int bottom;
	private int offset;
	private Popup popup;
	private Set<Object> contains = new HashSet<>();
	private Object content;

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

	public Object getContent() {
		return this.content;
	}

	public static void layout(Object value, Object value2, Object value3) {
		EVENTS.add(new Object[] {value, value2, value3});
	}
}
