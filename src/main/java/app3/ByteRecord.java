package app3;

public class ByteRecord {
	public ByteRecord() {
	}
}
