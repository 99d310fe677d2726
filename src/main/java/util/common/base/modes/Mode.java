package util.common.base.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PathFinder.
 */
public enum Mode {
	SURFACE,
	END
}
