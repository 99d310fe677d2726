package app7;

public class IntegerCodec {
	public IntegerCodec() {
	}
}
