package lib.numeric.core.types;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of MatrixTask.
 */
public enum Mode {
	DIRECT,
	PREVIOUS
}
