package engine.runtime.util.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TagAdapter.
 */
public enum Phase {
	NONE,
	RANGE
}
