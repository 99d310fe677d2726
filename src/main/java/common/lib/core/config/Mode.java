package common.lib.core.config;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ModelBoat.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
