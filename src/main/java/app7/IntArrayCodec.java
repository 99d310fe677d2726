package app7;

public class IntArrayCodec {
	public IntArrayCodec() {
	}
}
