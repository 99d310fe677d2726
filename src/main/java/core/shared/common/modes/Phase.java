package core.shared.common.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
