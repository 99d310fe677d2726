package app.search4;

public class ValueSelector<T> {
	private Object entries;

	public Object getEntries() { return this.entries; }
}
