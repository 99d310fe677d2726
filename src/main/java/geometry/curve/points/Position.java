package geometry.curve.points;

public class Position {
	public Position() {
	}
}
