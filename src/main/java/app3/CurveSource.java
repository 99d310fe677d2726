package app3;

public class CurveSource {
	public CurveSource() {
	}
}
