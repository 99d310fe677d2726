package base.common.engine.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CacheFlushTask.
 */
public enum Phase {
	FIXED,
	RISING
}
