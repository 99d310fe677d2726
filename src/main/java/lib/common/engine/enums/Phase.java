package lib.common.engine.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TimelineSampler.
 */
public enum Phase {
	NONE,
	ACTIVE
}
