package engine.core.base.types;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ChunkTask2 and others.
 */
public enum Phase {
	NONE,
	BELOW,
	PARTIAL,
	STEPPED,
	TIMED,
	COUNT,
	RANGE,
	SEDIMENT
}
