package lib.keyframes.runtime.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ViewStateManager.
 */
public enum Phase {
	NONE,
	FORWARD
}
