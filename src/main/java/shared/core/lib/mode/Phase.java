package shared.core.lib.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ResampleWorker.
 */
public enum Phase {
	NONE,
	PARTIAL
}
