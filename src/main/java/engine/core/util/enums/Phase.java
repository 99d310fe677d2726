package engine.core.util.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveFlattener.
 */
public enum Phase {
	NONE,
	DESCENDING
}
