package app.engine.core.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CurveInterpolator2 and others.
 */
public enum Phase {
	NONE,
	STRICT,
	BOUNDED,
	FIXED,
	THRESHOLD
}
