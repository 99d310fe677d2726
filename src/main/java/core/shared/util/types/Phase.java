package core.shared.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SmoothTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}
