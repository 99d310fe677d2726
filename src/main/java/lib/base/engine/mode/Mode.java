package lib.base.engine.mode;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveRenderer2.
 */
public enum Mode {
	CURRENT,
	NEXT
}
