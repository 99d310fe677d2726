package app.core.common.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of UuidCodec and Point3.
 */
public enum Phase {
	NONE,
	ACTIVE,
	PARTIAL
}
