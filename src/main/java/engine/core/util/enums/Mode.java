package engine.core.util.enums;

/**
 * Modes compared with SplineInterpolator.filter in the walk of CurveFlattener.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
