package shared.engine.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractSlider.
 */
public enum Phase {
	NONE,
	PARTIAL
}
