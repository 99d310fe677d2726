package app4;

public class CurveSegment {
	public CurveSegment brush;

	public CurveSegment() {
	}

	public CurveSegment getBrush() {
		return this.brush;
	}

	public void init() {
	}
}
