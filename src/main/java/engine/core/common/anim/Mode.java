package engine.core.common.anim;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SortedSearch.
 */
public enum Mode {
	STEP,
	NEXT
}
