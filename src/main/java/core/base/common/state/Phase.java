package core.base.common.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ParagraphLayout and others.
 */
public enum Phase {
	NONE,
	ACTIVE,
	PARTIAL,
	SPLIT,
	UPPER,
	LOWER,
	COMPLETE,
	THRESHOLD,
	RANGE
}
