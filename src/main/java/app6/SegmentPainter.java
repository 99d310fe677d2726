package app6;

import app.curve.KeyframeCursor;
import app.text.layout.Vector3;

public class SegmentPainter {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public int position;
	public KeyframeCursor section;

	public SegmentPainter() {
		this.arguments = new Object[0];
	}

	public SegmentPainter(Vector3 vector3, int second) {
		this.arguments = new Object[] {vector3, second};
	}

	public int getPosition() {
		return this.position;
	}

	public static KeyframeCursor getSection(SegmentPainter segmentPainter) {
		return segmentPainter.section;
	}
}
