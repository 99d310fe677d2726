package lib.core.util.flow;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
