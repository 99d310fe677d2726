package lib.shared.core.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CustomPanel and others.
 */
public enum Phase {
	NONE,
	RANGE,
	PARTIAL,
	STEPPED,
	LEADING,
	SCAN,
	CATCH_UP
}
