package engine.core.util.modes;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of AbstractCurveSolver and others.
 */
public enum Mode {
	INDEXED,
	TIMED,
	NORMAL,
	SOLID,
	LOWER,
	UPPER
}
