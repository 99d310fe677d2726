package engine.core.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveRenderer2 and others.
 */
public enum Phase {
	NONE,
	PARTIAL
}
