package common.runtime.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PressurePlate and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	ACTIVE
}
