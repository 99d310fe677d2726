package lib.core.engine.fitting;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BlockWorker.
 */
public enum Phase {
	NONE,
	PARTIAL
}
