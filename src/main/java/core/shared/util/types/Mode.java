package core.shared.util.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SmoothTask.
 */
public enum Mode {
	FIRST,
	BOUND
}
