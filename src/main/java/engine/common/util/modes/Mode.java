package engine.common.util.modes;

/**
 * Modes compared with SplineInterpolator.mode in the walk of ValueInterpolator.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
