package base.shared.core.options;

/**
 * Modes compared with SplineInterpolator.mode in the walk of AbstractSlider.
 */
public enum Mode {
	COUNT,
	TIME
}
