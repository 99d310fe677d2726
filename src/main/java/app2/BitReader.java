package app2;

public class BitReader {
	public BitReader() {
	}
}
