package app3;

public class LongRecord {
	public LongRecord() {
	}
}
