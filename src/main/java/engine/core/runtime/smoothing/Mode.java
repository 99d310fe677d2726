package engine.core.runtime.smoothing;

/**
 * Modes compared with SplineInterpolator.valueSelection in the walk of Trajectory.
 */
public enum Mode {
	FIRST,
	LAST
}
