package engine.runtime.support.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of StreamTransformer and LineChartPanel.
 */
public enum Phase {
	NONE,
	BOUNDED,
	PARTIAL
}
