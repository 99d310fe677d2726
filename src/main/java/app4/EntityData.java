package app4;

import java.util.HashMap;
import java.util.Map;

import app.Cursor;
import app.DataParameter;

/** One entity's tracked values by key; each key is defined once with its starting value. */
public class EntityData {
	private final Map<Object, Object> values = new HashMap<>();

	public <T> void define(Cursor<T> key, T value) {
		this.values.putIfAbsent(key, value);
	}

	public <T> void define(DataParameter<T> key, T value) {
		this.values.putIfAbsent(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(Cursor<T> key) {
		return (T) this.values.get(key);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataParameter<T> key) {
		return (T) this.values.get(key);
	}

	public <T> void set(Cursor<T> key, T value) {
		this.values.put(key, value);
	}

	public <T> void set(DataParameter<T> key, T value) {
		this.values.put(key, value);
	}

	/** Sets the value back, as set does. */
	public <T> void reset(DataParameter<T> key, T value) {
		this.set(key, value);
	}
}
