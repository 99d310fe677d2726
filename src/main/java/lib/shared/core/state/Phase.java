package lib.shared.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of Particle and others.
 */
public enum Phase {
	NONE,
	ACTIVE,
	PARTIAL,
	INDEXED,
	TIMED,
	SEGMENT,
	FIXED,
	SPLIT,
	STRICT,
	ADVANCE,
	DISCRETE,
	CONTINUOUS,
	SEARCH,
	FULL,
	BOUNDED,
	STEP,
	OCEAN_FLOOR,
	MULTI_COMPONENT,
	FLOAT,
	FORWARD,
	STEPPED,
	RANGED,
	COUNT,
	THRESHOLD,
	RANGE,
	INDEX,
	SYNC
}
