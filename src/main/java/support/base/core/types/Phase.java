package support.base.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurvePlotter.
 */
public enum Phase {
	NONE,
	PARTIAL
}
