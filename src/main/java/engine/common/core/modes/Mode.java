package engine.common.core.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveRenderer2.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
