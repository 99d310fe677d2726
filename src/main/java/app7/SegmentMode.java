package app7;

public class SegmentMode {
	public SegmentMode() {
	}
}
