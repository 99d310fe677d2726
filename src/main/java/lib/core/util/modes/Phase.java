package lib.core.util.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of ChunkWorker and others.
 */
public enum Phase {
	COUNT,
	DURATION,
	NONE,
	PARTIAL,
	FORWARD
}
