package common.engine.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RangeSearch and others.
 */
public enum Phase {
	NONE,
	ADVANCE,
	RANGE,
	PARTIAL
}
