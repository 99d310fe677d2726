package engine.base.core.options;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of RangeWriteTask and others.
 */
public enum Phase {
	NONE,
	OCEAN_FLOOR,
	PARTIAL,
	FIXED,
	SCAN,
	COUNT,
	ACTIVE,
	UPPER
}
