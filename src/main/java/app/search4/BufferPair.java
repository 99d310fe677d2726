package app.search4;

import app.search2.Brush;

public class BufferPair implements Brush {
	private Brush brush;
	private Brush brush2;

	public BufferPair(Brush brush, Brush brush2) {
		this.brush = brush;
		this.brush2 = brush2;
	}
}
