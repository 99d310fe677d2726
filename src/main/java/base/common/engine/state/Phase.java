package base.common.engine.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ChunkIndex.
 */
public enum Phase {
	NONE,
	PARTIAL
}
