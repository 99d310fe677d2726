package lib.stats.core.option;

/**
 * Modes compared with SplineInterpolator.kind in the walk of EntryList.
 */
public enum Mode {
	DIRECT,
	SURFACE
}
