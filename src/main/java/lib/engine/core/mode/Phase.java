package lib.engine.core.mode;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of PatrolGoal and others.
 */
public enum Phase {
	NONE,
	SYNC,
	PARTIAL,
	STEPPED,
	WINDOWED,
	RANGE,
	FIXED,
	SEGMENTED,
	ACTIVE,
	INDEXED,
	SEEK,
	CURRENT,
	PREVIOUS,
	COUNT,
	SPLIT,
	THRESHOLD
}
