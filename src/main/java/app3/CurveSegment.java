package app3;

public class CurveSegment {
	public CurveSegment() {
	}
}
