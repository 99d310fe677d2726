package common.base.core.model;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveFitter2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
