package engine.core.runtime.smoothing;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Trajectory.
 */
public enum Phase {
	NONE,
	PARTIAL
}
