package lib.shared.common.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of KeyframeTrack.
 */
public enum Phase {
	NONE,
	PARTIAL
}
