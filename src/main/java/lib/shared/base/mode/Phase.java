package lib.shared.base.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ScaleTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}
