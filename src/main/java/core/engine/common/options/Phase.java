package core.engine.common.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of GenericTypeHolder.
 */
public enum Phase {
	NONE,
	BOUNDED
}
