package common.lib.core.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ScatterFeature.
 */
public enum Phase {
	FIXED,
	THRESHOLD
}
