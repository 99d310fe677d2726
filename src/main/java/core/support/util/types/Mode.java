package core.support.util.types;

/**
 * Modes compared with SplineInterpolator.mode in the walk of PageLoader2.
 */
public enum Mode {
	UPPER,
	LOWER
}
