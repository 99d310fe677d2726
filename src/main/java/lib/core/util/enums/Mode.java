package lib.core.util.enums;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PageLoader.
 */
public enum Mode {
	COORDINATE,
	OCEAN_FLOOR
}
