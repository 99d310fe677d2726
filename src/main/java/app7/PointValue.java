package app7;

public class PointValue {
	public PointValue() {
	}
}
