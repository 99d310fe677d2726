package shared.util.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TableInterpolator.
 */
public enum Phase {
	NONE,
	FORWARD
}
