package app2;

public class Record {
	public int primaryKey;
	public int secondaryKey;
	public Object label;
	public Object name;
	public int order;
	public Object key;

	public Record() {
	}
}
