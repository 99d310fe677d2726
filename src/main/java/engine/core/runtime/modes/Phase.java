package engine.core.runtime.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ArraySearch and CurveInterpolator.
 */
public enum Phase {
	NONE,
	ACTIVE,
	FIXED,
	THRESHOLD
}
