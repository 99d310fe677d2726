package common.core.engine.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SplineSolver.
 */
public enum Phase {
	START,
	END
}
