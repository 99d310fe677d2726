package lib.numeric.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of MatrixTask.
 */
public enum Phase {
	NONE,
	CONTINUOUS
}
