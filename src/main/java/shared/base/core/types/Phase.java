package shared.base.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSearch and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	COUNT,
	RANGE,
	RANGED
}
