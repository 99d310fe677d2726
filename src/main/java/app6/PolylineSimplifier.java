package app6;

public class PolylineSimplifier {
	public PolylineSimplifier() {
	}
}
