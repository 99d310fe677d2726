package engine.shared.core.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of TextLayout and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	CONTINUOUS,
	SECONDARY,
	THRESHOLD,
	ACTIVE,
	FIXED,
	LOOPED
}
