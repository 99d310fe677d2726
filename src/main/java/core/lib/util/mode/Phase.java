package core.lib.util.mode;

/**
 * Phases compared with SplineInterpolator.phase in the walk of PageAccessor.
 */
public enum Phase {
	INDEXED,
	THRESHOLD
}
