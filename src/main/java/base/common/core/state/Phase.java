package base.common.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CodecPlacementModifier and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	START,
	END,
	FULL,
	SPLIT,
	INDEXED,
	OFFSET,
	DONE,
	UNIFORM,
	THRESHOLD,
	BY_COUNT,
	BY_VALUE
}
