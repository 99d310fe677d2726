package common.support.core.state;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurvePlayer.
 */
public enum Mode {
	FIRST,
	LAST
}
