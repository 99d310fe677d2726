package lib.shared.core.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveFitter2 and others.
 */
public enum Phase {
	NONE,
	BOUNDED,
	PARTIAL
}
