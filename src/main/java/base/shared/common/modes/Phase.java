package base.shared.common.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ComplexMultiplyTask.
 */
public enum Phase {
	NONE,
	STRICT
}
