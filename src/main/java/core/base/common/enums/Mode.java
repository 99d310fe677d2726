package core.base.common.enums;

/**
 * Modes compared with SplineInterpolator.kind and smoothing in the walk of PageRecord and CharRenderer.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	OFF,
	LOWER
}
