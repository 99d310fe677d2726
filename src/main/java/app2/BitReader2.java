package app2;

public class BitReader2 {
	public long readBitsResult;
	public long readBitsLongResult;
	public boolean readBool;

	public BitReader2() {
	}

	public long readBits(int value) {
		return this.readBitsResult;
	}

	public long readBitsLong(int value) {
		return this.readBitsLongResult;
	}

	public boolean readBool() {
		return this.readBool;
	}
}
