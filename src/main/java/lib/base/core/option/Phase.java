package lib.base.core.option;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of TreeVisitor and others.
 */
public enum Phase {
	NONE,
	BELOW,
	FIXED,
	BOUNDED,
	COUNT,
	TIME,
	SPLIT,
	THRESHOLD,
	STEPPED,
	LEADING,
	PARTIAL
}
