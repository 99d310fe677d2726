package lib.engine.core.types;

/**
 * NONE and PARTIAL choose between the two start-index rules in Cache.render.
 */
public enum Phase {
	NONE,
	PARTIAL,
	FIXED,
	THRESHOLD,
	ADVANCE,
	GRADIENTS,
	GROUPED,
	SINGLE,
	INDEXED,
	TIMED,
	INDEX,
	TIME,
	ACTIVE,
	UPPER,
	LOWER,
	SEGMENTED,
	RANGE,
	SEARCH,
	BOUNDED,
	BELOW,
	CLAMPED,
	SCAN,
	STEPPED
}
