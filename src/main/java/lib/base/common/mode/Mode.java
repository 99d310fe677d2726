package lib.base.common.mode;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of PlateBlock and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END
}
