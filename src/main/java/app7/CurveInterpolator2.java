package app7;

public class CurveInterpolator2 {
	public CurveInterpolator2() {
	}
}
