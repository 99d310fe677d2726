package common.base.core.flags;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSettings.
 */
public enum Phase {
	NONE,
	STEP
}
