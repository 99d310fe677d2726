package common.support.core.flag;

/**
 * Modes compared with SplineInterpolator.sampleMode in the walk of PathNavigator.
 */
public enum Mode {
	FIRST,
	SECOND
}
