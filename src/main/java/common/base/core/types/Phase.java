package common.base.core.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ArmchairModel and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEXED,
	RANGED,
	BOUNDED
}
