package engine.core.common.mode;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ChunkTask and others.
 */
public enum Phase {
	NONE,
	SURFACE,
	PARTIAL,
	SEEK
}
