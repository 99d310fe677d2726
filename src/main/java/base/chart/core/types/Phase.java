package base.chart.core.types;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SplineRenderer.
 */
public enum Phase {
	BY_COUNT,
	BY_VALUE
}
