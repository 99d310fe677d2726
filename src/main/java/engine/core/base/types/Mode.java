package engine.core.base.types;

/**
 * Modes compared with SplineInterpolator.kind and pointMode in the walk of ChunkTask2 and others.
 */
public enum Mode {
	FIRST,
	LAST,
	SURFACE,
	BOTTOM,
	START,
	END,
	OCEAN_FLOOR
}
