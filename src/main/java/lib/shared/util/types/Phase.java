package lib.shared.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FftWorker.
 */
public enum Phase {
	NONE,
	PARTIAL
}
