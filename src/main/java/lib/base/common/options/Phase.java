package lib.base.common.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PlaybackScheduler and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	BELOW
}
