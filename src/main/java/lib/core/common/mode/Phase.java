package lib.core.common.mode;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of LineLayout and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEXED,
	THRESHOLD,
	START,
	END,
	RANGED
}
