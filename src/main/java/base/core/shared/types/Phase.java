package base.core.shared.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SortedInserter and ParamState.
 */
public enum Phase {
	FIXED,
	PARTIAL,
	NONE
}
