package engine.core.common.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of PageLoader and others.
 */
public enum Phase {
	NONE,
	LIMITED,
	THRESHOLD,
	PARTIAL,
	RANGED,
	ACTIVE,
	OCEAN_FLOOR,
	FIXED,
	ANCHORED,
	BELOW,
	STEP,
	LINE,
	RELATIVE,
	STRICT,
	DISCRETE,
	SCAN,
	GROUPED,
	JOIN,
	FULL
}
