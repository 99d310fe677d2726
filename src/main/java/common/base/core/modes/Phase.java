package common.base.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ShapedBlock.
 */
public enum Phase {
	NONE,
	ACTIVE
}
