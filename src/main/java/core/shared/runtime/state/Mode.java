package core.shared.runtime.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of FloatUniformArray.
 */
public enum Mode {
	SURFACE,
	LOWER
}
