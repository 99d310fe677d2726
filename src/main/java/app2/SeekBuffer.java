package app2;

public class SeekBuffer {
	public SeekBuffer() {
	}
}
