package core.support.common.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SourceSpec.
 */
public enum Phase {
	NONE,
	THRESHOLD
}
