package app7;

import java.util.HashMap;
import java.util.Map;

public class ElementList {
	public int size;
	public final Map<Object, String> values = new HashMap<>();

	public ElementList() {
	}

	public int size() {
		return this.size;
	}

	public String get(int value) {
		return this.values.get(value);
	}

	public void set(int value, String string) {
		this.values.put(value, string);
		this.size = Math.max(this.size, value + 1);
	}
}
