package lib.engine.common.flags;

/**
 * Phases compared with SplineInterpolator.phase and mode in the walk of PathRenderer and PathEntry.
 */
public enum Phase {
	INDEXED,
	LEADING,
	NONE,
	PARTIAL
}
