package app6;

public class CurveSolver {
	public CurveSolver() {
	}
}
