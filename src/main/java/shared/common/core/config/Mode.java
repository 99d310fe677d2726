package shared.common.core.config;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
