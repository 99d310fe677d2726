package engine.common.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TreeFeature.
 */
public enum Phase {
	NONE,
	RANGED
}
