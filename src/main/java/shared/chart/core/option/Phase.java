package shared.chart.core.option;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ChartRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}
