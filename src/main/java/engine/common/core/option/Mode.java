package engine.common.core.option;

/**
 * Modes compared with SplineInterpolator.VALUE_MODE in the walk of PageMeasurer.
 */
public enum Mode {
	SURFACE,
	LOWER
}
