package app.core.common.types;

/**
 * Modes compared with SplineInterpolator.filter and kind in the walk of UuidCodec and Point3.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
