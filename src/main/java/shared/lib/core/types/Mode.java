package shared.lib.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ExpiringCache.
 */
public enum Mode {
	DIRECT,
	OCEAN_FLOOR
}
