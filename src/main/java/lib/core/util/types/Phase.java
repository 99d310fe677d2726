package lib.core.util.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveRenderer and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED,
	THRESHOLD,
	BELOW,
	DIRECT,
	SCAN,
	ACTIVE,
	FULL,
	LOWER
}
