package lib.util.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of IndexReader.
 */
public enum Phase {
	COAST,
	PARTIAL
}
