package app2;

/** The bit reader as the element decoders name it: the same reader as {@link BitReader2}. */
public class BitReader extends BitReader2 {
	public BitReader() {
	}
}
