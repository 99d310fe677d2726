package app2;

public class SeekCursor {
	public SeekCursor() {
	}
}
