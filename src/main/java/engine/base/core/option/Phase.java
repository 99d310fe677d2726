package engine.base.core.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TreeNode and others.
 */
public enum Phase {
	STEP,
	THRESHOLD,
	NONE,
	PARTIAL
}
