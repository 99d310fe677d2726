package app2;

public class Record {
	public int primaryKey;
	public int secondaryKey;
	public String label;
	public String name;
	public int order;
	public String key;

	public Record() {
	}
}
