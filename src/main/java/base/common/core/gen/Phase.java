package base.common.core.gen;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveGenerator and SortTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}
