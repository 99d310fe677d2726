package engine.lib.core.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of Pair2.
 */
public enum Phase {
	FIXED,
	RANGE
}
