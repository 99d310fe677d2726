package app7;

import app.curve2.Generation;
import app6.Cursor;
import java.util.ArrayList;
import java.util.List;

public class PageRange {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public app.search5.Config toTag;
	public final List<Generation> entries = new ArrayList<>();
	public Generation pickResult;

	public PageRange() {
		this.arguments = new Object[0];
	}

	public PageRange(Object objectValue) {
		this.arguments = new Object[] {objectValue};
	}

	public boolean isEmpty() {
		return this.entries.isEmpty();
	}

	public app.search5.Config toTag() {
		return this.toTag;
	}

	public void add(Generation generation) {
		this.entries.add(generation);
	}

	/** How many offers the range holds. */
	public int size() {
		return this.entries.size();
	}

	/** The offer at the index. */
	public Generation get(int index) {
		return this.entries.get(index);
	}

	public Generation pick(Cursor cursor, Cursor cursor1, int third) {
		return this.pickResult;
	}
}
