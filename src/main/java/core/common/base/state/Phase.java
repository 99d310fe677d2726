package core.common.base.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CharBufferLocal.
 */
public enum Phase {
	NONE,
	LEADING
}
