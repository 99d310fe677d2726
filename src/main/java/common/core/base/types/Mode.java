package common.core.base.types;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of Feature7 and BatchTask.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	COUNT,
	BOUNDED
}
