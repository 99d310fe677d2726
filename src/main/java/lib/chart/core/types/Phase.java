package lib.chart.core.types;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ItemView.
 */
public enum Phase {
	FIXED,
	THRESHOLD
}
