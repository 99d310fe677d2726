package core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SliceWorker.
 */
public enum Phase {
	NONE,
	STEP
}
