package base.engine.core.option;

/**
 * Modes compared with SplineInterpolator.mode in the walk of CurveRenderer.
 */
public enum Mode {
	FIRST,
	LAST
}
