package engine.core.common.mode;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of ChunkTask and others.
 */
public enum Mode {
	FIRST,
	LAST,
	SURFACE,
	OCEAN_FLOOR,
	CURRENT,
	NEXT,
	DIRECT,
	POINT,
	FLOOR,
	STEP
}
