package base.common.core.types;

/**
 * Phases compared with SplineInterpolator.mode and kind in the walk of CacheSlotTypes and others.
 */
public enum Phase {
	NONE,
	LINEAR,
	PARTIAL,
	START,
	END,
	COUNT,
	THRESHOLD,
	UPPER,
	LOWER
}
