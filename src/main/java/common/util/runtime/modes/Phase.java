package common.util.runtime.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RoadGenerator.
 */
public enum Phase {
	NONE,
	BOUNDED
}
