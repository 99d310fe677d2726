package app3;

import app.curve12.LinePainter;

public class PlaybackEngine {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public PlaybackEngine() {
		this.arguments = new Object[0];
	}

	public PlaybackEngine(LinePainter linePainter) {
		this.arguments = new Object[] {linePainter};
	}
}
