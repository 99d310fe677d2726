package lib.shared.base.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ScaleTask.
 */
public enum Mode {
	END,
	START
}
