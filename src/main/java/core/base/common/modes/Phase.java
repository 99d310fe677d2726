package core.base.common.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PlaybackSlider and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	SPLIT,
	ACTIVE
}
