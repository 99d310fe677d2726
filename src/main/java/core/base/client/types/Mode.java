package core.base.client.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Easings.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
