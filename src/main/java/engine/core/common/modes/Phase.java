package engine.core.common.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of LookupException and others.
 */
public enum Phase {
	ALL,
	PARTIAL,
	NONE,
	ADVANCE,
	ACTIVE
}
