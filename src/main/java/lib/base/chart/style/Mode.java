package lib.base.chart.style;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveKindMap.
 */
public enum Mode {
	FIRST,
	LAST
}
