package shared.core.common.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TextSlider.
 */
public enum Phase {
	NONE,
	PARTIAL
}
