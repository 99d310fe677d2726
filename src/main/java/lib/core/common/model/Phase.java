package lib.core.common.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ResourceFinder.
 */
public enum Phase {
	NONE,
	STEP
}
