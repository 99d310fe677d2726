package app.core.engine.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of IntervalSearch.
 */
public enum Phase {
	NONE,
	FORWARD
}
