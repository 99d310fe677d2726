package app7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortedIndex<T> {
	public int scrollbarWidth;
	/** The entries of the list, top to bottom. */
	public final List<T> children = new ArrayList<>();
	public int centerX;
	public final Map<Object, Integer> entryYs = new HashMap<>();

	public SortedIndex() {
	}

	public int getScrollbarWidth() {
		return this.scrollbarWidth;
	}

	public List<T> getChildren() {
		return this.children;
	}

	public void removeAt(int value) {
		this.children.remove(value);
	}

	public int getCenterX() {
		return this.centerX;
	}

	public int getEntryY(int value) {
		return this.entryYs.getOrDefault(value, 0);
	}
}
