package app4;

public class LineBreaker {
	public LineBreaker() {
	}
}
