package lib.common.engine.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveInterpolator.
 */
public enum Mode {
	CURVE,
	SURFACE
}
