package lib.core.util.modes;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of ChunkWorker and others.
 */
public enum Mode {
	FIRST,
	LAST,
	SURFACE,
	DIRECT,
	CURRENT,
	PREVIOUS
}
