package core.chart.shared.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BooleanPreference.
 */
public enum Phase {
	NONE,
	PARTIAL
}
