package app.engine.core.types;

/**
 * Modes compared with SplineInterpolator.kind and myMode in the walk of CurveInterpolator2 and others.
 */
public enum Mode {
	SURFACE,
	BOUND,
	OCEAN_FLOOR,
	UPPER
}
