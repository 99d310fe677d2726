package lib.core.shared.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of InterpolationSearch.
 */
public enum Phase {
	NONE,
	STRICT
}
