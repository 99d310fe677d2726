package core.shared.util.flags;

/**
 * Modes compared with SplineInterpolator.mode in the walk of PathStroker.
 */
public enum Mode {
	SURFACE,
	CENTER
}
