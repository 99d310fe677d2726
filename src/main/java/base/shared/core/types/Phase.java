package base.shared.core.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of KeyframeInterpolator and others.
 */
public enum Phase {
	PARTIAL,
	NONE,
	FIXED,
	RANGE,
	SCAN
}
