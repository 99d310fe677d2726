package core.chart.shared.mode;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of BooleanPreference.
 */
public enum Mode {
	FIRST,
	OCEAN_FLOOR
}
