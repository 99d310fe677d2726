package engine.core.runtime.modes;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of ArraySearch and CurveInterpolator.
 */
public enum Mode {
	SURFACE,
	EDGE,
	NEAREST,
	PREVIOUS
}
