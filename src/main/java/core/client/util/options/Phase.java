package core.client.util.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of LogarithmicSlider.
 */
public enum Phase {
	NONE,
	PARTIAL
}
