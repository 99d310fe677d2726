package base.core.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathWalker and others.
 */
public enum Phase {
	NONE,
	ACTIVE,
	PARTIAL,
	FULL,
	FIXED,
	THRESHOLD,
	STEP
}
