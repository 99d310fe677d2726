package engine.base.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SortState.
 */
public enum Phase {
	NONE,
	PARTIAL
}
