package core.util.common.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PageTracker.
 */
public enum Mode {
	FIRST,
	LAST
}
