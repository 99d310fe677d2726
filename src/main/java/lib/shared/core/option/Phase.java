package lib.shared.core.option;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of TextOverlay and others.
 */
public enum Phase {
	BY_COUNT,
	BY_VALUE,
	NONE,
	PARTIAL,
	FIXED,
	THRESHOLD,
	COUNT,
	TIME,
	LOWER
}
