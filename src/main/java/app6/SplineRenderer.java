package app6;

import app.render7.SegmentRenderer;

public class SplineRenderer {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public SplineRenderer() {
		this.arguments = new Object[0];
	}

	public SplineRenderer(SegmentRenderer segmentRenderer) {
		this.arguments = new Object[] {segmentRenderer};
	}
}
