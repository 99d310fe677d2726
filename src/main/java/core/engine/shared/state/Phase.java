package core.engine.shared.state;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of ChunkRenderer and others.
 */
public enum Phase {
	FIXED,
	NEAREST,
	INDEXED,
	TIMED,
	NONE,
	ACTIVE
}
