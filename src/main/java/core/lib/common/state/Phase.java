package core.lib.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ChunkCache.
 */
public enum Phase {
	NONE,
	STRICT
}
