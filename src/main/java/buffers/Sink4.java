package buffers;

/** A buffer of double values addressed by a long index, as app.curve7.Sink4 is. */
public class Sink4 extends app.curve7.Buffer {
	public Sink4(long length, boolean zeroFill) {
		super(length, zeroFill);
	}
}
