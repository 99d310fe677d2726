package engine.base.common.type;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ContentView.
 */
public enum Phase {
	NONE,
	PARTIAL
}
