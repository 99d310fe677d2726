package lib.core.engine.modes;

/**
 * Modes compared with SplineInterpolator.anchor in the walk of CopyTask.
 */
public enum Mode {
	START,
	END
}
