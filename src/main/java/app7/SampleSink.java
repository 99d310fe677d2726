package app7;

public class SampleSink {
	public SampleSink() {
	}

	public void write(long value, Object[] objects) {
	}
}
