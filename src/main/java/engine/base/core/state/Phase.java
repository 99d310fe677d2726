package engine.base.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SceneLayer and others.
 */
public enum Phase {
	NONE,
	FORWARD,
	ACTIVE,
	PARTIAL,
	LOWER,
	STEPPED,
	THRESHOLD,
	FIXED,
	SCAN,
	FIRST,
	SECOND,
	CLIPPED,
	SPLIT,
	FILTERED,
	FULL,
	SURFACE,
	INDEXED,
	ADVANCING,
	FIXED_STEP,
	RANGE,
	STEP,
	TRAILING,
	COMPACT
}
