package app7;

import app.curve2.Generation;
import app6.Cursor;
import java.util.ArrayList;
import java.util.List;

public class PageRange {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public boolean empty;
	public Object toTag;
	public final List<Generation> entries = new ArrayList<>();
	public double size;
	public Object getResult;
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

	public double size() {
		return this.size;
	}

	public Object get(int value) {
		return this.getResult;
	}

	public Generation pick(Cursor cursor, Cursor cursor1, int third) {
		return this.pickResult;
	}
}
