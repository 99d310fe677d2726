package app3;

public class SplineSolver {
	public SplineSolver() {
	}
}
