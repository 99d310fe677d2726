package shared.engine.core.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ManhattanCost and others.
 */
public enum Phase {
	COUNT,
	THRESHOLD,
	NONE,
	PARTIAL
}
