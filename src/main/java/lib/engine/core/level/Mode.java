package lib.engine.core.level;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ItemFilter.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
