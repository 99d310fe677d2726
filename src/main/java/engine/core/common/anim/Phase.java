package engine.core.common.anim;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SortedSearch.
 */
public enum Phase {
	NONE,
	ONCE
}
