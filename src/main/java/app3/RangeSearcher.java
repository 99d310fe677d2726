package app3;

import app6.Cursor;
import java.util.HashMap;
import java.util.Map;

public class RangeSearcher extends app.search3.BaseSearcher {
	public final Map<Object, Integer> colors = new HashMap<>();

	public RangeSearcher() {
	}

	public int getColor(Cursor cursor) {
		return this.colors.getOrDefault(cursor, 0);
	}
}
