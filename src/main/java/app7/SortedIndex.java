package app7;

import java.util.HashMap;
import java.util.Map;

public class SortedIndex<T> {
	public int scrollbarWidth;
	public Object children;
	public int centerX;
	public final Map<Object, Integer> entryYs = new HashMap<>();

	public SortedIndex() {
	}

	public int getScrollbarWidth() {
		return this.scrollbarWidth;
	}

	public Object getChildren() {
		return this.children;
	}

	public void removeAt(int value) {
	}

	public int getCenterX() {
		return this.centerX;
	}

	public int getEntryY(int value) {
		return this.entryYs.getOrDefault(value, 0);
	}
}
