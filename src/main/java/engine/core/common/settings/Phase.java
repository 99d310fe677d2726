package engine.core.common.settings;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of PolyPath and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	THRESHOLD,
	COUNT,
	RANGED
}
