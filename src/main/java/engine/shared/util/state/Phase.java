package engine.shared.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SortedLookup.
 */
public enum Phase {
	NONE,
	BEFORE
}
