package shared.base.core.modes;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of CurveRenderer2 and others.
 */
public enum Phase {
	NONE,
	BELOW,
	LOWER,
	FIXED,
	ADAPTIVE
}
