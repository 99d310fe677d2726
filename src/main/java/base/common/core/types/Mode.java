package base.common.core.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of CacheSlotTypes and others.
 */
public enum Mode {
	START,
	OCEAN_FLOOR,
	FIRST,
	SURFACE,
	LEADING,
	TRAILING,
	END,
	NONE,
	PARTIAL
}
