package lib.core.engine.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CopyTask.
 */
public enum Phase {
	NONE,
	RANGE
}
