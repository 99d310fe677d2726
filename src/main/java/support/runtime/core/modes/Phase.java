package support.runtime.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveFitter.
 */
public enum Phase {
	NONE,
	SEGMENTED
}
