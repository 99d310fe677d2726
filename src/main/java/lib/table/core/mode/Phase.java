package lib.table.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of StateRemapper.
 */
public enum Phase {
	NONE,
	BOUNDED
}
