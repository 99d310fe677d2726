package lib.shared.common.types;

/**
 * Phases compared with SplineInterpolator.mode and ANIMATION_MODE in the walk of RangeTask and others.
 */
public enum Phase {
	COUNT,
	STEPPED,
	NONE,
	PARTIAL,
	MIXED
}
