package lib.shared.core.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of ChunkWorker and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	WINDOW,
	THRESHOLD,
	FLOOR,
	COUNT,
	DURATION,
	FIXED,
	OFFSET,
	FIRST,
	LAST,
	START,
	END,
	NEXT,
	UPPER,
	LOWER,
	RAW,
	PREVIOUS,
	NONE,
	HOLD,
	OUTLINE,
	DEFAULT,
	SHADE,
	TIME,
	CURRENT,
	DIRECT,
	SHIFTED,
	LOW
}
