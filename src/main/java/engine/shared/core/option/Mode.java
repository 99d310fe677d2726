package engine.shared.core.option;

/**
 * Modes compared with SplineInterpolator.filter in the walk of Painter3.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
