package app6;

public class LineLayout2 {
	public LineLayout2() {
	}
}
