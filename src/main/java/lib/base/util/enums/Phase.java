package lib.base.util.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of KeyframeTraversal and ResampleTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}
