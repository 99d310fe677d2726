package lib.chart.core.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveRenderer.
 */
public enum Phase {
	COUNT,
	TIME
}
