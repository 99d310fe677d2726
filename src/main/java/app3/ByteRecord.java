package app3;

public class ByteRecord {
	/** The entry index the record stands for. */
	public int index;

	public ByteRecord() {
	}

	public ByteRecord(int index) {
		this.index = index;
	}
}
