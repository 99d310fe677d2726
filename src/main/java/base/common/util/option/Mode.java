package base.common.util.option;

/**
 * Modes compared with SplineInterpolator.mode in the walk of RangeConverter.
 */
public enum Mode {
	UPPER,
	LOWER
}
