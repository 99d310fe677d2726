package lib.common.util.mode;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of AbstractFeature and MainPanel.
 */
public enum Phase {
	WINDOW,
	RANGE,
	NONE,
	PARTIAL
}
