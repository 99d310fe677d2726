package lib.shared.core.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ChunkWorker and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	START,
	END,
	ACTIVE,
	CURRENT,
	PREVIOUS,
	NEXT,
	COUNT,
	RANGE,
	FIXED,
	BELOW,
	SCAN,
	INDEXED,
	BOUNDED,
	FORWARD,
	STEPPED,
	THRESHOLD,
	LOOP,
	FULL,
	OCEAN_FLOOR,
	LOWER,
	FIRST,
	LAST,
	BEFORE,
	SOLID,
	STEPS,
	TIME,
	SPLIT,
	DURATION,
	SEARCHED,
	CLAMP
}
