package lib.base.chart.style;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveKindMap.
 */
public enum Phase {
	COUNT,
	LEVEL
}
