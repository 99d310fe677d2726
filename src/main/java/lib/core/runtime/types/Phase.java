package lib.core.runtime.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ChunkCodec.
 */
public enum Phase {
	NONE,
	PARTIAL
}
