package core.shared.base.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSimplifier.
 */
public enum Phase {
	FIXED,
	ADAPTIVE
}
