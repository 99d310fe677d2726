package base.shared.core.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSmoother and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	LOWER,
	OCEAN_FLOOR
}
