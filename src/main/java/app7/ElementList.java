package app7;

import java.util.HashMap;
import java.util.Map;

public class ElementList {
	public int size;
	public final Map<Object, Object> values = new HashMap<>();

	public ElementList() {
	}

	public int size() {
		return this.size;
	}

	/** The entry at the index, read as the type the caller takes it as (text or a child element). */
	@SuppressWarnings("unchecked")
	public <T> T get(int value) {
		return (T) this.values.get(value);
	}

	/** Appends the entry after the last one. */
	public void add(Object value) {
		this.set(this.size, value);
	}

	public void set(int value, Object string) {
		this.values.put(value, string);
		this.size = Math.max(this.size, value + 1);
	}
}
