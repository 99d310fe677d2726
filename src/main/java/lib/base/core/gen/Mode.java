package lib.base.core.gen;

/**
 * Modes compared with SplineInterpolator.kind in the walk of PageCacheBlockEntity.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
