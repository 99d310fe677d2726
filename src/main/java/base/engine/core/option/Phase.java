package base.engine.core.option;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurveRenderer.
 */
public enum Phase {
	FIXED,
	BELOW
}
