package lib.core.runtime.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ChunkCodec.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
