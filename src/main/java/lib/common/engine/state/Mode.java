package lib.common.engine.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveInterpolator.
 */
public enum Mode {
	SURFACE,
	FORWARD
}
