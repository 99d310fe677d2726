package engine.plot.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SearchIndex3.
 */
public enum Phase {
	NONE,
	ACTIVE
}
