package lib.keyframes.runtime.modes;

/**
 * Modes compared with SplineInterpolator.blend in the walk of ViewStateManager.
 */
public enum Mode {
	PREVIOUS,
	NEXT
}
