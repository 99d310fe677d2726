package app.shared.core.mode;

/**
 * Modes compared with SplineInterpolator.filter in the walk of Transition.
 */
public enum Mode {
	SURFACE,
	LAST
}
