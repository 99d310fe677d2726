package app.render4;

public abstract class CurveSolver {
}
