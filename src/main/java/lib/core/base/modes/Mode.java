package lib.core.base.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler4 and others.
 */
public enum Mode {
	RAW,
	PREVIOUS,
	SURFACE,
	OCEAN_FLOOR,
	START,
	END
}
