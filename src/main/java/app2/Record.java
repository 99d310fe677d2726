package app2;

public class Record {
	public double primaryKey;
	public double secondaryKey;
	public Object label;
	public Object name;
	public double order;
	public Object key;

	public Record() {
	}
}
