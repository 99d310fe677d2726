package app5;

import app.curve21.ItemSource;
import app.curve4.Indexer;
import it.unimi.dsi.fastutil.ints.IntList;

public class Walker {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public boolean collectResult;
	public int countResult;

	public Walker() {
		this.arguments = new Object[0];
	}

	public Walker(Indexer indexer, ItemSource itemSource) {
		this.arguments = new Object[] {indexer, itemSource};
	}

	public boolean collect(int value, IntList intList) {
		return this.collectResult;
	}

	public int count(int value, IntList intList) {
		return this.countResult;
	}
}
