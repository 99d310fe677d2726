package lib.shared.runtime.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SplineCurve and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	STEPPED,
	CATCH_UP
}
