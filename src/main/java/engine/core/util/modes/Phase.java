package engine.core.util.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of AbstractCurveSolver and others.
 */
public enum Phase {
	START,
	END,
	NONE,
	ANY,
	INDEXED,
	THRESHOLD
}
