package common.base.engine.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveInterpolator.
 */
public enum Mode {
	OCEAN_FLOOR,
	SURFACE
}
