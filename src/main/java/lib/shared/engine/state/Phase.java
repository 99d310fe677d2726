package lib.shared.engine.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PlayerTracker.
 */
public enum Phase {
	SAMPLES,
	TIME
}
