package lib.engine.common.flags;

/**
 * Modes compared with SplineInterpolator.mode and filter in the walk of PathRenderer and PathEntry.
 */
public enum Mode {
	DIRECT,
	TARGET,
	SURFACE,
	END
}
