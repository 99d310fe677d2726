package lib.base.common.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveChart and others.
 */
public enum Phase {
	NONE,
	STEPPED,
	STARTED,
	RANGE,
	PARTIAL,
	ACTIVE,
	LOOKAHEAD
}
