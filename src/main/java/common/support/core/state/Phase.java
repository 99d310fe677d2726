package common.support.core.state;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurvePlayer.
 */
public enum Phase {
	FIXED,
	THRESHOLD
}
