package lib.common.core.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveRenderer5 and others.
 */
public enum Phase {
	NONE,
	OUTSIDE,
	STRICT,
	PARTIAL,
	THRESHOLD,
	STEPPED,
	FORWARD
}
