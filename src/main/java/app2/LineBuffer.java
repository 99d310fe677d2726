package app2;

public class LineBuffer {
	public LineBuffer() {
	}
}
