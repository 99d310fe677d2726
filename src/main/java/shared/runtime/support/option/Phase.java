package shared.runtime.support.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveKey.
 */
public enum Phase {
	NONE,
	SPAN
}
