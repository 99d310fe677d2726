package lib.common.core.gen;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CaveCarver.
 */
public enum Phase {
	NONE,
	PARTIAL
}
