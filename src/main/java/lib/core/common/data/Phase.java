package lib.core.common.data;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveData.
 */
public enum Phase {
	FIXED,
	ADAPTIVE
}
