package core.base.common.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of BoundsFilter and others.
 */
public enum Mode {
	SURFACE,
	LOWER,
	OCEAN_FLOOR,
	START,
	END
}
