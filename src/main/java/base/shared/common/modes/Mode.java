package base.shared.common.modes;

/**
 * Modes compared with SplineInterpolator.valueMode in the walk of ComplexMultiplyTask.
 */
public enum Mode {
	FIRST,
	LAST
}
