package app7;

import app.curve2.Generation;
import app6.Cursor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageRange {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public boolean empty;
	public Object toTag;
	public final List<Generation> entries = new ArrayList<>();
	public int size;
	public final Map<Object, Object> values = new HashMap<>();
	public Generation pickResult;

	public PageRange() {
		this.arguments = new Object[0];
	}

	public PageRange(Object objectValue) {
		this.arguments = new Object[] {objectValue};
	}

	public boolean isEmpty() {
		return this.empty;
	}

	public Object toTag() {
		return this.toTag;
	}

	public void add(Generation generation) {
		this.entries.add(generation);
	}

	public int size() {
		return this.size;
	}

	public Object get(int value) {
		return this.values.get(value);
	}

	public Generation pick(Cursor cursor, Cursor cursor1, int third) {
		return this.pickResult;
	}
}
