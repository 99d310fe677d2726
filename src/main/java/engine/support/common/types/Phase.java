package engine.support.common.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ConcatDoubleList.
 */
public enum Phase {
	NONE,
	PARTIAL
}
