package lib.shared.core.f;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSampler4.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
