package lib.base.common.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SegmentMixer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
