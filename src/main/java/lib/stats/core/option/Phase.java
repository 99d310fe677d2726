package lib.stats.core.option;

/**
 * Phases compared with SplineInterpolator.mode in the walk of EntryList.
 */
public enum Phase {
	NONE,
	STRICT
}
