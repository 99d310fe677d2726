package app5;

public class ByteSink2 {
	public Object readResult;

	public ByteSink2() {
	}

	public Object read(long value) {
		return this.readResult;
	}

	public void write(long value, Object objectValue) {
	}
}
