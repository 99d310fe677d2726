package core.base.lib.enums;

/**
 * Modes compared with SplineInterpolator.filter in the walk of CurveBuilder.
 */
public enum Mode {
	DEFAULT,
	OCEAN_FLOOR
}
