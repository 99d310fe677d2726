package lib.core.shared.state;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of InterpolationSearch.
 */
public enum Mode {
	EXACT,
	LOWER
}
