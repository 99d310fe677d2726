package lib.core.util.mode;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of PredicateFilter and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEX,
	BEFORE,
	FIXED,
	BELOW
}
