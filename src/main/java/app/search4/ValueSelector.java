package app.search4;

import java.util.List;

public class ValueSelector<T> {
	private List entries;

	public List getEntries() { return this.entries; }
}
