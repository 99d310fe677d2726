package core.support.util.types;

/**
 * Phases compared with SplineInterpolator.phase in the walk of PageLoader2.
 */
public enum Phase {
	FIXED,
	ADAPTIVE
}
