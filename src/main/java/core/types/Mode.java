package core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of SliceWorker.
 */
public enum Mode {
	SURFACE,
	LOWER
}
