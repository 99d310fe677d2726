package app.shared.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Transition.
 */
public enum Phase {
	NONE,
	FORWARD
}
