package shared.chart.core.option;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ChartRenderer.
 */
public enum Mode {
	FIRST,
	LAST
}
