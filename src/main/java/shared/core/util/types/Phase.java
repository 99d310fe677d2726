package shared.core.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SplineRangeSearcher and WeakEntry.
 */
public enum Phase {
	NONE,
	PARTIAL,
	SPAN
}
